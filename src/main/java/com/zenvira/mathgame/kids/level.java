/*
 * Lets the player choose an operation and a difficulty before a game. Each click writes a symbol
 * ("+", "-", "x" or "÷") or a level name into main's static _strplaytype or _strlevel. The end
 * screen later stores these strings with the score, and the score screen filters on them, so they
 * must stay identical across these files. activity_create resets both to "+" and "easy" every time
 * the screen opens. Operation clicks pass their button and the shared check mark to
 * play._markbutton, while level clicks move a smaller mark beside the chosen button in _setlevel.
 */
package com.zenvira.mathgame.kids;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class level extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause. Every static handler below reaches the
	 * views through it, so each handler assumes a live instance.
	 */
	public static level mostCurrent;
	/**
	 * Shared by all instances and reset in onCreate. Once it is set, any measurement poll still
	 * queued returns without acting.
	 */
	static boolean afterFirstLayout;
	/**
	 * Given to activity_create as its first-time flag; only the first instance in the process to
	 * be laid out sees true.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate, so event subs and the paused state carry
	 * across instances.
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.level");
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
        // Cleared until afterFirstLayout stores this instance's BA, so no earlier instance's BA
        // stays stored in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size right after setContentView, so measurement is polled, starting 5
		// ms later.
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
			// The first measured size is copied into the layout params, so the layout keeps that
			// size afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the instance that is still current builds its BA; a replaced one returns here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.level");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Calling this from every screen does no harm, because main.initializeProcessGlobals does
        // its work only once per process.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (level) Create, isFirst = " + isFirst + " **");
        // The handler runs while the activity still counts as paused; the pause is lifted only
        // afterwards.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the handler led to a pause, onPause has already cleared mostCurrent, and lifting the
		// pause here would contradict it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return level.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Before the first layout _activity is null, so an early pause leaves mostCurrent and the
        // paused state alone.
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

public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsubstract = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdmultiply = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddivide = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcorrect = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdeasy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdmedium = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdhard = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcorrectsmall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdplay = null;
/**
 * _main is not assigned here; reads through it reach main's static fields, which Java resolves by
 * type, so they work while it is null.
 */
public com.zenvira.mathgame.kids.main _main = null;
/**
 * Raised before activity_create, so each view field already holds a wrapper when the layout is
 * loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdsubstract = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdmultiply = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddivide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgcorrect = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cmdeasy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdmedium = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdhard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgcorrectsmall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdplay = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String _s = "";
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA));
// The small layout is used only when the device layout description contains "240 x 320".
if (_s.indexOf("240 x 320")!=-1) { 
mostCurrent._activity.LoadLayout("levelsmall",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("level",mostCurrent.activityBA);
 };
// _bmpbg is loaded in main's first activity_create, and this screen relies on that having
// happened.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpbg.getObject()));
// The script marks "+" and "easy", so a game starts as that until another button is clicked.
mostCurrent._main._strplaytype = "+";
mostCurrent._main._strlevel = "easy";
return "";
}
public static String  _cmdadd_click() throws Exception{
mostCurrent._main._strplaytype = "+";
play._markbutton(mostCurrent._cmdadd,mostCurrent._imgcorrect);
return "";
}
public static String  _cmdsubstract_click() throws Exception{
mostCurrent._main._strplaytype = "-";
play._markbutton(mostCurrent._cmdsubstract,mostCurrent._imgcorrect);
return "";
}
public static String  _cmdmultiply_click() throws Exception{
mostCurrent._main._strplaytype = "x";
play._markbutton(mostCurrent._cmdmultiply,mostCurrent._imgcorrect);
return "";
}
/**
 * score._showscores filters on this same character, so the two literals must match or division
 * scores never appear.
 */
public static String  _cmddivide_click() throws Exception{
mostCurrent._main._strplaytype = "÷";
play._markbutton(mostCurrent._cmddivide,mostCurrent._imgcorrect);
return "";
}
/**
 * Only "easy", "medium" and "hard" are ever written. They are stored as text with each score and
 * shown beside it on the score screen.
 */
public static String  _cmdeasy_click() throws Exception{
mostCurrent._main._strlevel = "easy";
_setlevel(mostCurrent._cmdeasy);
return "";
}
public static String  _cmdmedium_click() throws Exception{
mostCurrent._main._strlevel = "medium";
_setlevel(mostCurrent._cmdmedium);
return "";
}
public static String  _cmdhard_click() throws Exception{
mostCurrent._main._strlevel = "hard";
_setlevel(mostCurrent._cmdhard);
return "";
}
/**
 * Plays the click sound and centres the small mark vertically on the given button. For a button at
 * top 100 with height 60 and a mark 40 high, top = 100 + (60 - 40) / 2 = 110; a difference of 21
 * gives 110.5, which the int cast truncates to 110. The mark's left edge is placed 3 dip left of
 * the button's left edge.
 */
public static String  _setlevel(anywheresoftware.b4a.objects.ButtonWrapper _btnname) throws Exception{
mostCurrent._main._mediaplayer1.Play();
// place the small image beside the button, where the script places it beside cmdeasy
mostCurrent._imgcorrectsmall.setTop((int) (_btnname.getTop()+(_btnname.getHeight()-mostCurrent._imgcorrectsmall.getHeight())/(double)2));
mostCurrent._imgcorrectsmall.setLeft((int) (_btnname.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
return "";
}
public static String  _cmdplay_click() throws Exception{
mostCurrent._main._mediaplayer1.Play();
// level closes, so that Home in play leads back to main.
main._newgame(processBA);
mostCurrent._activity.Finish();
return "";
}
}
