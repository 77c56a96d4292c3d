/*
 * Lists the ten best stored scores for one operation at a time. activity_create loads the layout
 * and shows "+" first. Each operation button passes its button and the check mark to
 * play._markbutton and then reruns _showscores with that operation's symbol. These symbols must
 * match the ones the level screen writes and the end screen stores. _showscores clears the list,
 * queries main's shared database and adds one line per row.
 */
package com.zenvira.mathgame.kids;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class score extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause. The static handlers below reach the
	 * list and buttons through it.
	 */
	public static score mostCurrent;
	/**
	 * Shared by all instances; once it is set, any measurement poll still queued stops without
	 * acting.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across instances.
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.score");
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
        // Left null until afterFirstLayout stores this instance's BA.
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
			// The first measured size is copied into the layout params, fixing the layout at that
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that reaches a replaced instance stops here; only the current one builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.score");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // The event handlers read main's database and background, so main's process globals must
        // exist before any event is raised.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (score) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the handler let this instance be paused, onPause has already recorded it, so the
		// pause is not lifted here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return score.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Before the first layout _activity is null, so such a pause changes nothing.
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
public anywheresoftware.b4a.objects.ImageViewWrapper _imgboard = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdhome = null;
/**
 * Never assigned here; reads through it reach main's static fields, which Java resolves by type,
 * so they work while it is null.
 */
public com.zenvira.mathgame.kids.main _main = null;
public static String  _globals() throws Exception{
mostCurrent._imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdsubstract = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdmultiply = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddivide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgcorrect = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgboard = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lstscore = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cmdhome = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Unlike the other screens, one layout serves every screen size.
mostCurrent._activity.LoadLayout("score",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpbg.getObject()));
// The script marks "+", so its scores are listed first.
_showscores("+");
return "";
}
public static String  _cmdadd_click() throws Exception{
play._markbutton(mostCurrent._cmdadd,mostCurrent._imgcorrect);
_showscores("+");
return "";
}
public static String  _cmdsubstract_click() throws Exception{
play._markbutton(mostCurrent._cmdsubstract,mostCurrent._imgcorrect);
_showscores("-");
return "";
}
public static String  _cmdmultiply_click() throws Exception{
play._markbutton(mostCurrent._cmdmultiply,mostCurrent._imgcorrect);
_showscores("x");
return "";
}
public static String  _cmddivide_click() throws Exception{
play._markbutton(mostCurrent._cmddivide,mostCurrent._imgcorrect);
_showscores("÷");
return "";
}
public static String  _showscores(String _strtype) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
// Clearing first stops lines from the previously shown operation piling up when buttons are
// switched.
mostCurrent._lstscore.Clear();
// the ten best scores of the operation, highest first
_cur = mostCurrent._main._sql1.ExecQuery2("SELECT score, level FROM score WHERE operation = ? ORDER BY score DESC LIMIT 10",new String[]{_strtype});
// An operation with no stored games returns 0 rows, so the loop adds nothing and the list stays
// empty.
for (_i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
// Each line shows the score, then the level; a row with score 260 and level "easy" becomes "260 -
// easy".
mostCurrent._lstscore.AddSingleLine(BA.ObjectToCharSequence(_cur.GetString("score")+" - "+_cur.GetString("level")));
 }
;
// The cursor is closed once every row has been copied into the list.
_cur.Close();
return "";
}
public static String  _cmdhome_click() throws Exception{
mostCurrent._main._mediaplayer1.Play();
// Finishing returns to the screen that opened this one and leaves the stored scores untouched.
mostCurrent._activity.Finish();
return "";
}
}
