/*
 * Runs the start screen and owns the state every other screen shares. That state is held in static
 * fields: the current game's lives, operation, level, question count and score, the bitmaps, three
 * sound players and the SQLite score store. initializeProcessGlobals creates these once per
 * process, and each screen calls it before raising its own events. activity_create fills the
 * assets and opens the database only on the first creation. From here the player opens the level
 * picker or the score list, and other screens call _newgame to reset the counters and start play.
 */
package com.zenvira.mathgame.kids;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The event handlers reach the views
	 * through it, so they run only against a live instance.
	 */
	public static main mostCurrent;
	/**
	 * Static and shared by all instances; onCreate clears it and WaitForLayout sets it once the
	 * first measured layout has been handed on.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create, where true triggers the one-time loading of assets and the
	 * database.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals across the whole process. Every screen calls that method,
     * and this flag makes only the first call do anything.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created from the application context by the first onCreate, so it survives when this
	 * activity is recreated.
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.main");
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
        // Stays null until afterFirstLayout stores the new activity BA, so no earlier instance's
        // BA remains stored meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polling starts 5 ms later, because the freshly set layout has not been measured yet.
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
			// The measured size is written into the layout params, pinning the layout at its first
			// measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll may run after this instance was replaced; only the current instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raised while the activity still counts as paused; the pause is lifted afterwards only if
        // this instance is still current.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // leaves everything unchanged.
        if (_activity == null || this != mostCurrent)
        	return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        // Made current again here so that later events reach this instance's views.
        mostCurrent = this;
        // While activityBA is null, afterFirstLayout ends the pause itself.
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public static void initializeProcessGlobals() {
        // Runs every module's process globals once per process.
        if (main.processGlobalsRun == false) {
		    // The flag is set before the calls. If one of them throws, the RuntimeException
		    // reaches the caller, and a later call does not run them again.
		    main.processGlobalsRun = true;
		    try {
		        // main's globals are created first, then play's.
		        main._process_globals();
		        play._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Lives left in the current game. _newgame sets 3, and the end screen shows "Game Over" when it is
 * 0.
 */
public static int _intlife = 0;
/**
 * Difficulty and operation chosen on the level screen. The end screen stores both with each score,
 * and the score screen filters on the operation.
 */
public static String _strlevel = "";
public static String _strplaytype = "";
/**
 * Question counter for the current game, reset to 0 by _newgame.
 */
public static int _intplaycount = 0;
/**
 * Score of the current game. _newgame resets it, and the end screen saves it and turns it into
 * stars at one per 125 points.
 */
public static long _lgscore = 0L;
/**
 * Starts as an empty wrapper in _process_globals and gets its image from the assets in the first
 * activity_create.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbg = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphome = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcorrectbig = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpoptionbg = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwrongbig = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphappy = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpsad = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplife = null;
/**
 * Click sound played by the buttons on every screen, read through main's static field.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayercorrect = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayerwrong = null;
/**
 * One database handle shared by the end screen, which inserts scores, and the score screen, which
 * queries them.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbottomleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbottomright = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdtopscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdexit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgoperation = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Used only for the static getObject calls, which Java resolves by type, so they work while these
 * references are null.
 */
public com.zenvira.mathgame.kids.level _level = null;
public com.zenvira.mathgame.kids.score _score = null;
/**
 * Every shared object is created empty here; none holds an image, sound or open database until
 * activity_create loads it.
 */
public static String  _process_globals() throws Exception{
_intlife = 0;
_strlevel = "";
_strplaytype = "";
_intplaycount = 0;
_lgscore = 0L;
_bmpbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphome = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcorrectbig = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpoptionbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpwrongbig = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphappy = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpsad = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmplife = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayercorrect = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayerwrong = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtopleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtopright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbottomleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbottomright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdplay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdtopscore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgoperation = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String _s = "";
// Loading happens only on the first creation in the process. Later instances reuse the bitmaps,
// players and database already held in the static fields.
if (_firsttime) { 
// The shared art, sounds and score store are loaded once per process.
_bmpbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.png");
_bmphome.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png");
_bmpcorrectbig.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"correct-big.png");
_bmpoptionbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"option-bg.png");
_bmpwrongbig.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong-big.png");
_bmphappy.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"happy.png");
_bmpsad.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sad.png");
_bmplife.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"life.png");
_mediaplayer1.Initialize();
_mediaplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click.wav");
_mediaplayercorrect.Initialize();
_mediaplayercorrect.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"correct.wav");
_mediaplayerwrong.Initialize();
_mediaplayerwrong.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.wav");
// The last argument lets score.db be created in the internal directory when it is missing. The
// table is created only if absent, so stored scores survive restarts.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"score.db",anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS score (operation TEXT, level TEXT, score INTEGER)");
 };
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA));
// The small layout is chosen only when the device layout description contains "240 x 320".
if (_s.indexOf("240 x 320")!=-1) { 
mostCurrent._activity.LoadLayout("layoutmainsmall",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("layoutmain",mostCurrent.activityBA);
 };
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpbg.getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Math Game for Smart Kids"));
return "";
}
/** Starts a new game of the chosen operation and level: three lives, no question asked, no score. */
public static String  _newgame(BA _ba) throws Exception{
// Operation and level are left as they are, so a new game repeats the last choice. The play
// activity is started with the BA the caller passes, and each caller passes its own processBA.
_intlife = (int) (3);
_intplaycount = (int) (0);
_lgscore = (long) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(play.getObject()));
return "";
}
public static String  _cmdplay_click() throws Exception{
_mediaplayer1.Play();
// main stays open underneath. Level finishes itself when play starts, so leaving play comes back
// here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._level.getObject()));
return "";
}
public static String  _cmdtopscore_click() throws Exception{
_mediaplayer1.Play();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._score.getObject()));
return "";
}
public static String  _cmdexit_click() throws Exception{
_mediaplayer1.Play();
// Finishing closes the start screen; the static game state and the open database are left
// untouched.
mostCurrent._activity.Finish();
return "";
}
}
