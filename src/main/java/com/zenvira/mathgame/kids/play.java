/*
 * An Android quiz screen for arithmetic. Its lifecycle half forwards Android callbacks (create,
 * resume, pause, keys, menu, permissions) to the shared process BA as named events, which reach
 * the lower-case underscore handlers in the second half. onCreate installs a BALayout and polls it
 * with WaitForLayout until it has a width. afterFirstLayout then builds the activity BA, runs the
 * globals initializers and raises activity_create and activity_resume. Game state lives in static
 * fields here and in fields of main; _startgame draws operands, _displayoptions fills four answer
 * buttons, and the one-second timer, answer clicks and feedback-image clicks move play to the next
 * question or the completed screen.
 */
package com.zenvira.mathgame.kids;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class play extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground: set in onCreate and onResume and cleared in onPause. Every
	 * static game handler reaches its views through it, so those handlers need it to be non-null.
	 */
	public static play mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. Each onCreate resets it to false so the
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to the
	 * handler as firstTime, which is what limits the timer's Initialize call to one.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide object created by the first onCreate and reused by later instances; nearly
	 * every callback below goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance object that stays null until afterFirstLayout. onResume relies on that null to
     * avoid posting a resume before create has run.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it, and onDestroy clears it; being weak, it does not keep the old activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists. The boxed Boolean uses null to mean the
     * lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same three-state cache as above, for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;
	
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads its handler table from this
		// class and records the display density. A later instance instead finishes a still-held
		// previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.play");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The weak reference may already be cleared, and the check against this keeps an
			// instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (play).");
				p.finish();
			}
		}
		// The process is marked paused until afterFirstLayout or ResumeMessage clears the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared reference to the old activity BA, so nothing reaches it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does its work again for this instance instead of returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; otherwise this
        // method posts nothing and wl is left to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then calls afterFirstLayout once. It
	 * quits if the work is already done or no instance is current, for example after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured height and width into the layout params before any handler loads
			// a layout into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance, one that was paused or replaced while the poll was pending, does
        // nothing here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvira.mathgame.kids", "com.zenvira.mathgame.kids.play");
        
        // Publishes the new activity BA in the shared process object through a weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static view id counter before the layout's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first create. CREATE is then raised with the
        // context objects, and the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvira.mathgame.kids.play", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: _globals creates the fresh view wrappers that _activity_create loads
        // the layout into and then uses. Raising activity_create first would find those fields
        // null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (play) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish this activity and start another screen (see _startgame),
		// so currency is checked again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (play) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are kept in insertion order and become menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection keeps the code loadable on older APIs.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each stored item becomes a menu entry with its title and optional icon. Its click
			// raises the lower-cased event name plus "_click".
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged for the bar are shown there, and only when room allows.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item raises activity_actionbarhomeclick. Every other id goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Whatever the hook does, this always returns true, so the menu is always allowed to show.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which saves a lookup-and-miss on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" from the UI thread, passing the clicked item's title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object so other screens can start this activity, as this file does with
     * _completed.getObject().
     */
    public static Class<?> getObject() {
		return play.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook gets the first chance to consume the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and handled later through a posted
			// HandleKeyDelayed, which decides whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, are handled synchronously; a false result
				// falls through to the platform's default.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result from the handler means the key was consumed. A false result for
		 * Back finishes the activity, and for any other key returns false. With this class's
		 * handler, Back runs _cmdhome_click, returns false, and so also reaches finish() here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// The key-up event is raised only when a handler exists, and its null or true result
		// consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips all pause work for an instance that never finished creating or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
        	return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (play) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return without
        // work.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted, not raised directly, so it runs after the current callback and can
        	// check that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still current when it
     * runs. The weak reference avoids holding that activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            play mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (play) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first; the hook then receives only the request and result
         // codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and creates fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read with the same index. An empty array raises no
        // events, and each result is sent as a flag that is true only for PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in the order requested.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection. Any failure is rethrown as a
            // RuntimeException, which stops afterFirstLayout before activity_create is raised.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers from here down to _panel1 are created fresh by _globals on each create and filled
 * when activity_create loads a layout.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghappy = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestionno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbottomleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbottomright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cmdhome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcorrect = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwrong = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdans1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdans2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdans3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdans4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglife1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglife2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglife3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * References to other modules. main holds the shared game state (score, lives, level, play type,
 * question count), sounds and bitmaps.
 */
public com.zenvira.mathgame.kids.main _main = null;
public com.zenvira.mathgame.kids.score _score = null;
public com.zenvira.mathgame.kids.completed _completed = null;
public com.zenvira.mathgame.kids.level _level = null;
/**
 * Created in _process_globals and initialized once, on the first create, with a 1000 ms interval
 * and the Timer1 prefix, so its ticks reach _timer1_tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Top of the operand range for the level: 10 for easy, 100 for medium, 1000 for hard. Division on
 * hard draws with 100 and then restores 1000.
 */
public static long _intmaxoperand = 0L;
/**
 * The two operands of the current question, stored as text; _getcorrectanswer parses them back.
 */
public static String _strtext1 = "";
public static String _strtext2 = "";
/**
 * Seconds left for the current question, starting at 15. On a correct answer the remaining seconds
 * are added to the score.
 */
public static int _intcounttime = 0;
/**
 * An empty button reads as 0 and anything else is parsed as a number, so "12" gives 12. Text that
 * is not numeric throws NumberFormatException.
 */
public static long  _getoptionvalue(anywheresoftware.b4a.objects.ButtonWrapper _btnname) throws Exception{
if ((_btnname.getText().equals(""))) { 
if (true) return (long) (0);
 }else {
if (true) return (long) Double.parseDouble(_btnname.getText());
 };
return 0L;
}
/**
 * Compares the correct answer with the pressed button's number. A correct answer shows the tick
 * and happy images, adds the remaining seconds to the score (11 seconds left adds 11) and plays a
 * sound. A wrong answer shows the cross and sad images and removes one life. While either face is
 * visible, the timer and answer clicks are frozen.
 */
public static String  _correctorwrong(anywheresoftware.b4a.objects.ButtonWrapper _btnname) throws Exception{
if (_getcorrectanswer()==(double)(Double.parseDouble(_btnname.getText()))) { 
mostCurrent._imgcorrect.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imghappy.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgwrong.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsad.setVisible(anywheresoftware.b4a.keywords.Common.False);
_markbutton(_btnname,mostCurrent._imgcorrect);
mostCurrent._main._lgscore = (long) (mostCurrent._main._lgscore+_intcounttime);
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score: "+BA.NumberToString(mostCurrent._main._lgscore)));
mostCurrent._main._mediaplayercorrect.Play();
 }else {
mostCurrent._imgcorrect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imghappy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwrong.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_markbutton(_btnname,mostCurrent._imgwrong);
// The lost life is drawn on screen only when _startgame runs for the next question.
mostCurrent._main._intlife = (int) (mostCurrent._main._intlife-1);
mostCurrent._main._mediaplayerwrong.Play();
 };
return "";
}
/**
 * Runs once per process, giving every later instance the same timer object.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Loads the layout and images and starts a question. The happy and sad clicks call it again with
 * firstTime false after removing the old views, which reloads everything for the next question.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _s = "";
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA));
// Uses the small layout when the device layout description contains "240 x 320", and the normal
// layout otherwise.
if (_s.indexOf("240 x 320")!=-1) { 
mostCurrent._activity.LoadLayout("playsmall",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("play",mostCurrent.activityBA);
 };
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpbg.getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Math Game for Smart Kids"));
if (_firsttime) { 
_timer1.Initialize(processBA,"Timer1",(long) (1000));
 };
// Must run after LoadLayout, because the corner bitmaps are sampled at the corner views' laid-out
// sizes.
_setuppanda();
mostCurrent._cmdhome.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmphome.getObject()));
mostCurrent._imgcorrect.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpcorrectbig.getObject()));
mostCurrent._cmdans1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpoptionbg.getObject()));
mostCurrent._cmdans2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpoptionbg.getObject()));
mostCurrent._cmdans3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpoptionbg.getObject()));
mostCurrent._cmdans4.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpoptionbg.getObject()));
mostCurrent._imgwrong.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpwrongbig.getObject()));
mostCurrent._imghappy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmphappy.getObject()));
mostCurrent._imgsad.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpsad.getObject()));
mostCurrent._imglife1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmplife.getObject()));
mostCurrent._imglife2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmplife.getObject()));
mostCurrent._imglife3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmplife.getObject()));
mostCurrent._bannerad.Initialize(mostCurrent.activityBA,"BannerAd","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
// The banner is placed at the top-left corner, 320 by 50 dip, and is added again on every reload.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_loadadwithtagforchilddirectedtreatment(mostCurrent._bannerad);
// The reset restarts the 15-second countdown and enables the timer before _startgame shows the
// question.
_resetdefault();
_startgame();
return "";
}
public static String  _resetdefault() throws Exception{
// Hiding both faces is what re-enables the countdown in _timer1_tick and the answer clicks.
mostCurrent._imglife1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imghappy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgcorrect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwrong.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdans1.setText(BA.ObjectToCharSequence(""));
mostCurrent._cmdans2.setText(BA.ObjectToCharSequence(""));
mostCurrent._cmdans3.setText(BA.ObjectToCharSequence(""));
mostCurrent._cmdans4.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblquestionno.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(""));
_strtext1 = "";
_strtext2 = "";
_timer1.setInterval((long) (1000));
_intcounttime = (int) (15);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _startgame() throws Exception{
// The life images mirror main's life count. Zero lives opens the completed screen and finishes
// this one; any other count goes on to the level checks.
if (mostCurrent._main._intlife==3) { 
mostCurrent._imglife1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._main._intlife==2) { 
mostCurrent._imglife1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._intlife==1) { 
mostCurrent._imglife1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglife2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglife3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._main._intlife==0) { 
mostCurrent._imglife1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglife2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglife3.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._completed.getObject()));
mostCurrent._activity.Finish();
 }else {
if (mostCurrent._main._strlevel.equals("easy")) { 
// The limit is checked before the counter is incremented, so questions 1 to 25 are shown and the
// 26th call opens the completed screen. Each level branch also returns early, so the level's
// intMaxOperand is not set on that call.
if (mostCurrent._main._intplaycount==25) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._completed.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
_intmaxoperand = (long) (10);
 };
if (mostCurrent._main._strlevel.equals("medium")) { 
if (mostCurrent._main._intplaycount==25) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._completed.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
_intmaxoperand = (long) (100);
 };
if (mostCurrent._main._strlevel.equals("hard")) { 
if (mostCurrent._main._intplaycount==25) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._completed.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
_intmaxoperand = (long) (1000);
 };
if (mostCurrent._main._strplaytype.equals("+") || mostCurrent._main._strplaytype.equals("x")) { 
// Rnd includes the minimum and excludes the maximum, so intMaxOperand = 10 gives operands from 1 to
// 10, 100 gives 10 to 100, and 1000 gives 100 to 1000.
_strtext1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (_intmaxoperand/(double)10),(int) (_intmaxoperand+1)));
_strtext2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (_intmaxoperand/(double)10),(int) (_intmaxoperand+1)));
 };
// For subtraction, the second operand is drawn from the level minimum up to the first operand, so
// the answer is never negative. On medium, for example, 57 is followed by a value from 10 to 57.
if (mostCurrent._main._strplaytype.equals("-")) { 
_strtext1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (_intmaxoperand/(double)10),(int) (_intmaxoperand+1)));
_strtext2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (_intmaxoperand/(double)10),(int) (Double.parseDouble(_strtext1)+1)));
 };
// For division on hard, operands are drawn from the medium range and both are multiplied by 10
// afterwards, which keeps the quotient: 84 and 12 become 840 and 120, still 7.
if (mostCurrent._main._strplaytype.equals("÷")) { 
if (mostCurrent._main._strlevel.equals("hard")) { 
_intmaxoperand = (long) (100);
 };
_strtext1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (_intmaxoperand/(double)10),(int) (_intmaxoperand+1)));
// look for a divisor that divides strText1 evenly; after 50 failed attempts a new question is drawn
int _ii = 0;
while (_ii<=50) {
_strtext2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (_intmaxoperand/(double)10),(int) (anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_strtext1))+1)));
// The divisor must divide evenly and differ from the dividend, so the quotient is at least 2. On
// easy, a dividend of 1 only ever draws the divisor 1, is always rejected, and so uses up all the
// attempts.
if (((anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_strtext1))%anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_strtext2)))==0 && anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_strtext1))!=anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_strtext2)))) { 
if (true) break;
 };
// Lets pending UI messages run between attempts.
anywheresoftware.b4a.keywords.Common.DoEvents();
_ii = (int) (_ii+1);
if (_ii==50) { 
// The nested call draws and shows a whole new question. Returning right after it keeps this call
// from incrementing the question counter a second time.
_startgame();
if (true) return "";
 };
 }
;
if (mostCurrent._main._strlevel.equals("hard")) { 
_intmaxoperand = (long) (1000);
_strtext1 = BA.NumberToString(Double.parseDouble(_strtext1)*10);
_strtext2 = BA.NumberToString(Double.parseDouble(_strtext2)*10);
 };
 };
// The counter rises only when a question is actually shown, and the limit checks above read it
// before the increment.
mostCurrent._main._intplaycount = (int) (mostCurrent._main._intplaycount+1);
mostCurrent._lblquestionno.setText(BA.ObjectToCharSequence("Question: "+BA.NumberToString(mostCurrent._main._intplaycount)+" / "+BA.NumberToString(_gettotalquestion())));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence("Time: "+BA.NumberToString(_intcounttime)+" sec"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score: "+BA.NumberToString(mostCurrent._main._lgscore)));
// The question is shown on three lines: first operand, operator, second operand.
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_strtext1+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._strplaytype+anywheresoftware.b4a.keywords.Common.CRLF+_strtext2));
_displayoptions();
 };
return "";
}
/**
 * Counts down only while neither face is visible. From 15, the fifteenth tick shows 0 and the
 * sixteenth runs the timeout branch, which shows the sad face and message and removes a life.
 * Because the sad face is then visible, later ticks do nothing until the next reset.
 */
public static String  _timer1_tick() throws Exception{
if (mostCurrent._imghappy.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._imgsad.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (_intcounttime>0) { 
_intcounttime = (int) (_intcounttime-1);
mostCurrent._lbltime.setText(BA.ObjectToCharSequence("Time: "+BA.NumberToString(_intcounttime)+" sec"));
 }else {
mostCurrent._imgcorrect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imghappy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsad.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._intlife = (int) (mostCurrent._main._intlife-1);
 };
 };
return "";
}
/**
 * Each of the three levels has 25 questions; any other level string gives 0.
 */
public static int  _gettotalquestion() throws Exception{
if (mostCurrent._main._strlevel.equals("easy") || mostCurrent._main._strlevel.equals("medium") || mostCurrent._main._strlevel.equals("hard")) { 
if (true) return (int) (25);
 };
if (true) return (int) (0);
return 0;
}
public static String  _globals() throws Exception{
// Fresh wrappers replace the previous instance's views on each create.
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imghappy = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblquestionno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtopleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtopright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbottomleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbottomright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdhome = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcorrect = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwrong = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdans1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdans2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdans3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdans4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imglife1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglife2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglife3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intmaxoperand = 0L;
_strtext1 = "";
_strtext2 = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_intcounttime = 0;
return "";
}
/**
 * Back behaves like the home button. The handler returns false for every key, so other keys fall
 * back to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cmdhome_click();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The ad view follows the activity's pause and resume.
mostCurrent._bannerad.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._bannerad.Resume();
return "";
}
/**
 * Builds an ads request with the child-directed flag set and loads it into the given banner, using
 * reflection through JavaObject.
 */
public static String  _loadadwithtagforchilddirectedtreatment(anywheresoftware.b4a.admobwrapper.AdViewWrapper _av) throws Exception{
anywheresoftware.b4j.object.JavaObject _adrequest = null;
anywheresoftware.b4j.object.JavaObject _adobj = null;
_adrequest = new anywheresoftware.b4j.object.JavaObject();
_adobj = new anywheresoftware.b4j.object.JavaObject();
_adrequest.InitializeNewInstance("com.google.android.gms.ads.AdRequest$Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// The JavaObject that held the builder is reused to hold the built request.
_adrequest.setObject((java.lang.Object)(_adrequest.RunMethodJO("tagForChildDirectedTreatment",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)}).RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
// Wraps the banner's underlying view so that its loadAd method can be called with the request.
_adobj.setObject((java.lang.Object)(_av.getObject()));
_adobj.RunMethod("loadAd",new Object[]{_adrequest.getObject()});
return "";
}
public static String  _bannerad_receivead() throws Exception{
// Logs successful ad loads only.
anywheresoftware.b4a.keywords.Common.LogImpl("44063233","Received Banner Ads",0);
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// Logs the error code of a failed ad load; nothing else reacts to it.
anywheresoftware.b4a.keywords.Common.LogImpl("44128769","Banner Ads Failed "+_errorcode,0);
return "";
}
/**
 * Removes the loaded views and the ad view before activity_create loads the layout again, so the
 * listed views are not added a second time.
 */
public static String  _clearstuff() throws Exception{
mostCurrent._imgtopleft.RemoveView();
mostCurrent._imgtopright.RemoveView();
mostCurrent._imgbottomleft.RemoveView();
mostCurrent._imgbottomright.RemoveView();
mostCurrent._cmdhome.RemoveView();
mostCurrent._cmdans1.RemoveView();
mostCurrent._cmdans2.RemoveView();
mostCurrent._cmdans3.RemoveView();
mostCurrent._cmdans4.RemoveView();
mostCurrent._lblquestion.RemoveView();
mostCurrent._imgsad.RemoveView();
mostCurrent._imghappy.RemoveView();
mostCurrent._imgcorrect.RemoveView();
mostCurrent._imgwrong.RemoveView();
mostCurrent._lblmsg.RemoveView();
mostCurrent._panel1.RemoveView();
mostCurrent._bannerad.RemoveView();
return "";
}
/**
 * Loads the four corner pictures from the assets, each sampled at its image view's current size,
 * and sets them as backgrounds.
 */
public static String  _setuppanda() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmptopleft = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmptopright = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbottomleft = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbottomright = null;
_bmptopleft = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmptopright = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpbottomleft = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpbottomright = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmptopleft.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"top-left.png",(int) (mostCurrent._imgtopleft.getWidth()),(int) (mostCurrent._imgtopleft.getHeight()));
_bmptopright.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"top-right.png",(int) (mostCurrent._imgtopright.getWidth()),(int) (mostCurrent._imgtopright.getHeight()));
_bmpbottomleft.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bottom-left.png",(int) (mostCurrent._imgbottomleft.getWidth()),(int) (mostCurrent._imgbottomleft.getHeight()));
_bmpbottomright.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bottom-right.png",(int) (mostCurrent._imgbottomright.getWidth()),(int) (mostCurrent._imgbottomright.getHeight()));
mostCurrent._imgtopleft.SetBackgroundImageNew((android.graphics.Bitmap)(_bmptopleft.getObject()));
mostCurrent._imgtopright.SetBackgroundImageNew((android.graphics.Bitmap)(_bmptopright.getObject()));
mostCurrent._imgbottomleft.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpbottomleft.getObject()));
mostCurrent._imgbottomright.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpbottomright.getObject()));
return "";
}
public static String  _cmdhome_click() throws Exception{
// Plays the click sound and closes the screen without changing the score or lives.
mostCurrent._main._mediaplayer1.Play();
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdans1_click() throws Exception{
// Answers are ignored while a face is visible, so each question accepts only one answer.
if (mostCurrent._imghappy.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._imgsad.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_correctorwrong(mostCurrent._cmdans1);
 };
return "";
}
public static String  _cmdans2_click() throws Exception{
if (mostCurrent._imghappy.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._imgsad.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_correctorwrong(mostCurrent._cmdans2);
 };
return "";
}
public static String  _cmdans3_click() throws Exception{
if (mostCurrent._imghappy.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._imgsad.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_correctorwrong(mostCurrent._cmdans3);
 };
return "";
}
public static String  _cmdans4_click() throws Exception{
if (mostCurrent._imghappy.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._imgsad.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_correctorwrong(mostCurrent._cmdans4);
 };
return "";
}
public static String  _displayoptions() throws Exception{
int _index = 0;
long _intstart = 0L;
long _intend = 0L;
// Picks which of the four buttons gets the correct answer; 4 is excluded, so the index is 0 to 3.
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._cmdans1.setText(BA.ObjectToCharSequence(""));
mostCurrent._cmdans2.setText(BA.ObjectToCharSequence(""));
mostCurrent._cmdans3.setText(BA.ObjectToCharSequence(""));
mostCurrent._cmdans4.setText(BA.ObjectToCharSequence(""));
// range from which the wrong answers are drawn
if (mostCurrent._main._strplaytype.equals("+")) { 
// Worked ranges: for "+" on medium, wrong answers come from 20 to 200. For "x" on easy, they come
// from 1 to 100; on medium, from 100 to 10000; on hard, from 10000 to 1000000. For "-", the start
// stays 0 and the end is 9/10 of intMaxOperand, which is 90 on medium.
_intstart = (long) (2*(_intmaxoperand/(double)10));
_intend = (long) (2*_intmaxoperand);
 };
if (mostCurrent._main._strplaytype.equals("-")) { 
// For subtraction, the start stays 0 as set at the top of this method.
_intend = (long) (9*(_intmaxoperand/(double)10));
 };
if (mostCurrent._main._strplaytype.equals("x")) { 
_intstart = (long) (0);
if (mostCurrent._main._strlevel.equals("easy")) { 
_intstart = (long) (1);
 };
if (mostCurrent._main._strlevel.equals("medium")) { 
_intstart = (long) (100);
 };
if (mostCurrent._main._strlevel.equals("hard")) { 
_intstart = (long) (10000);
 };
_intend = (long) (_intmaxoperand*_intmaxoperand);
 };
if (mostCurrent._main._strplaytype.equals("÷")) { 
// For division, wrong answers are drawn from 1 to 10, before the narrowing in _getwronganswer.
_intstart = (long) (1);
_intend = (long) (10);
 };
switch (_index) {
case 0: {
mostCurrent._cmdans1.setText(BA.ObjectToCharSequence(_getcorrectanswer()));
 break; }
case 1: {
mostCurrent._cmdans2.setText(BA.ObjectToCharSequence(_getcorrectanswer()));
 break; }
case 2: {
mostCurrent._cmdans3.setText(BA.ObjectToCharSequence(_getcorrectanswer()));
 break; }
case 3: {
mostCurrent._cmdans4.setText(BA.ObjectToCharSequence(_getcorrectanswer()));
 break; }
}
;
// The empty buttons are then filled in order, so each new wrong answer is checked against the
// correct answer and against every wrong answer placed before it.
if ((mostCurrent._cmdans1.getText().equals(""))) { 
mostCurrent._cmdans1.setText(BA.ObjectToCharSequence(_getwronganswer(_intstart,_intend)));
 };
if ((mostCurrent._cmdans2.getText().equals(""))) { 
mostCurrent._cmdans2.setText(BA.ObjectToCharSequence(_getwronganswer(_intstart,_intend)));
 };
if ((mostCurrent._cmdans3.getText().equals(""))) { 
mostCurrent._cmdans3.setText(BA.ObjectToCharSequence(_getwronganswer(_intstart,_intend)));
 };
if ((mostCurrent._cmdans4.getText().equals(""))) { 
mostCurrent._cmdans4.setText(BA.ObjectToCharSequence(_getwronganswer(_intstart,_intend)));
 };
return "";
}
/**
 * Narrows the range to within 20 of the correct answer and draws until the value differs from
 * every button, including the one holding the correct answer. For addition on medium with a
 * correct answer of 57, the range 20 to 200 becomes 37 to 77.
 */
public static long  _getwronganswer(long _intstart,long _intend) throws Exception{
long _ans = 0L;
// keep drawing within 20 of the correct answer until the value differs from every shown option
while (anywheresoftware.b4a.keywords.Common.True) {
// The bounds can only tighten. For multiplication on easy with a correct answer of 6, the start
// stays 1 because -14 is not above it, and the end drops from 100 to 26.
if ((_getcorrectanswer()-20)>_intstart) { 
_intstart = (long) (_getcorrectanswer()-20);
 };
if ((_getcorrectanswer()+20)<_intend) { 
_intend = (long) (_getcorrectanswer()+20);
 };
_ans = 0L;
// The end bound is inclusive, because Rnd excludes its upper argument.
_ans = anywheresoftware.b4a.keywords.Common.Rnd((int) (_intstart),(int) (_intend+1));
// A blank button reads as 0 in getOptionValue, so 0 is rejected as a wrong answer while any button
// is still empty.
if (anywheresoftware.b4a.keywords.Common.Not(_ans==_getoptionvalue(mostCurrent._cmdans1))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_ans==_getoptionvalue(mostCurrent._cmdans2))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_ans==_getoptionvalue(mostCurrent._cmdans3))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_ans==_getoptionvalue(mostCurrent._cmdans4))) { 
if (true) break;
 };
 };
 };
 };
// Lets pending UI messages run before the next draw.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
if (true) return _ans;
return 0L;
}
/**
 * Computes the answer from the operand text for the current play type. Division is truncated to a
 * long but is exact, because the divisor is chosen to divide evenly; an unknown play type gives 0.
 */
public static long  _getcorrectanswer() throws Exception{
if (mostCurrent._main._strplaytype.equals("+")) { 
if (true) return (long) (Double.parseDouble(_strtext1)+Double.parseDouble(_strtext2));
 };
if (mostCurrent._main._strplaytype.equals("-")) { 
if (true) return (long) (Double.parseDouble(_strtext1)-Double.parseDouble(_strtext2));
 };
if (mostCurrent._main._strplaytype.equals("x")) { 
if (true) return (long) (Double.parseDouble(_strtext1)*Double.parseDouble(_strtext2));
 };
if (mostCurrent._main._strplaytype.equals("÷")) { 
if (true) return (long) (Double.parseDouble(_strtext1)/(double)Double.parseDouble(_strtext2));
 };
if (true) return (long) (0);
return 0L;
}
/**
 * Plays the click sound and moves the marker image to the button's bottom-right corner, 3 px
 * beyond it. For a button at left 100 and 200 wide, a 50-wide image gets left 253, putting its
 * right edge at 303.
 */
public static String  _markbutton(anywheresoftware.b4a.objects.ButtonWrapper _btnname,anywheresoftware.b4a.objects.ImageViewWrapper _imgname) throws Exception{
main._mediaplayer1.Play();
// place the image at the bottom-right corner of the button
_imgname.setLeft((int) (_btnname.getLeft()+_btnname.getWidth()+3-_imgname.getWidth()));
_imgname.setTop((int) (_btnname.getTop()+_btnname.getHeight()+3-_imgname.getHeight()));
return "";
}
/**
 * Moves to the next question: resets the round, removes the views, and reruns
 * activity_create(false), which reloads the layout and calls _startgame.
 */
public static String  _imghappy_click() throws Exception{
mostCurrent._main._mediaplayer1.Play();
_resetdefault();
_clearstuff();
_activity_create(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The sad face leads to the next question in exactly the same way as the happy face.
 */
public static String  _imgsad_click() throws Exception{
mostCurrent._main._mediaplayer1.Play();
_resetdefault();
_clearstuff();
_activity_create(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
