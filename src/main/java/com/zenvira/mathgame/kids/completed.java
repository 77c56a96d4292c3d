/*
 * Shows the end-of-game screen. Once the layout has been measured, it raises activity_create,
 * which picks a layout for the screen size, stores the finished game's operation, level and score
 * as a row in main's score table, and shows a heading, the score and a star rating. All game state
 * is read from main's static fields, so main's process globals must exist before any event is
 * raised, and afterFirstLayout makes sure of that. Home only closes the screen, while Play Again
 * resets the game through main._newgame and then closes it.
 */
package com.zenvira.mathgame.kids;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class completed extends Activity implements B4AActivity{
	/**
	 * The instance whose views and events are live. onCreate and onResume set it and onPause
	 * clears it, so while it is null WaitForLayout does nothing.
	 */
	public static completed mostCurrent;
	/**
	 * Static, so it is shared by every instance. onCreate clears it and WaitForLayout sets it once
	 * the measured layout has been handed on, after which any poll still queued returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first instance in
	 * the process that reaches afterFirstLayout.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process from the application context, so it outlives
	 * single instances and keeps the subs loaded by loadHtSubs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.completed");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		// The activity counts as paused until the first layout completes and activity_create has
		// run.
		processBA.setActivityPaused(true);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Cleared here and set again in afterFirstLayout, so an earlier instance's BA is not left
        // stored while the new one is being laid out.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is retried
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written back into the layout params, which pins
			// the layout at its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A queued poll may reach an instance that has since been replaced; only the current one
        // builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.completed");
        // A weak reference, so the shared process BA does not by itself keep this activity's BA
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // main's process globals must come first, because activity_create reads main's bitmaps,
        // sounds and database.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (completed) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The event handler may have let this instance be paused or replaced. In that case onPause
		// has already marked it paused, so the pause must not be lifted here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return completed.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause before the first layout
        // changes nothing.
        if (_activity == null || this != mostCurrent)
        	return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // While activityBA is null, afterFirstLayout ends the pause itself.
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}

public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbottomleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbottomright = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgred = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyourscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrating = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdhome = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdplayagain = null;
/**
 * _main is not assigned in this class. Reads such as mostCurrent._main._lgscore reach main's
 * static fields, which Java resolves by the declared type, so they work while the reference is
 * null.
 */
public com.zenvira.mathgame.kids.main _main = null;
/**
 * Runs before activity_create, so every view field holds a wrapper before the layout is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._imgtopleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtopright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbottomleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbottomright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblgred = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgscore = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblyourscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrating = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmdhome = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdplayagain = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
String _strrating = "";
String _s = "";
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA));
// The small layout is used only when the device layout description contains "240 x 320".
if (_s.indexOf("240 x 320")!=-1) { 
mostCurrent._activity.LoadLayout("completedsmall",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("completed",mostCurrent.activityBA);
 };
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpbg.getObject()));
// The finished game is saved as this screen opens.
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO score (operation, level, score) VALUES (?, ?, ?)",new Object[]{(Object)(mostCurrent._main._strplaytype),(Object)(mostCurrent._main._strlevel),(Object)(mostCurrent._main._lgscore)});
if (mostCurrent._main._intlife==0) { 
mostCurrent._lblgred.setText(BA.ObjectToCharSequence("Game Over"));
 }else {
mostCurrent._lblgred.setText(BA.ObjectToCharSequence("Well Done!"));
 };
mostCurrent._lblyourscore.setText(BA.ObjectToCharSequence("Your Score: "+BA.NumberToString(mostCurrent._main._lgscore)));
// One star for each full third of the highest possible score, 25 questions x 15 seconds = 375.
for (_i = 1; _i <= (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._main._lgscore/(double)125)); _i++) {
_strrating = _strrating+"★";
 }
;
// For a score of 260 the loop bound is Floor(260 / 125) = Floor(2.08) = 2, which gives "★★". Any
// score under 125, including 0, runs no iteration and leaves the label empty.
mostCurrent._lblrating.setText(BA.ObjectToCharSequence(_strrating));
return "";
}
public static String  _cmdhome_click() throws Exception{
mostCurrent._main._mediaplayer1.Play();
// Finishing leaves main's static game state as it is, and Android returns to whatever activity
// lies below.
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdplayagain_click() throws Exception{
mostCurrent._main._mediaplayer1.Play();
// The same operation and level are played again.
main._newgame(processBA);
// Finishing after StartActivity means Back from the new game does not return to this result
// screen.
mostCurrent._activity.Finish();
return "";
}
}
