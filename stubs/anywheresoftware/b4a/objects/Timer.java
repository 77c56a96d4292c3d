// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises <name>_tick through its BA every interval while enabled (dropped while paused). */
public class Timer implements Runnable {
	private BA ba;
	private String tickEvent;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.tickEvent = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
		setEnabled(enabled);
	}

	/** Enabling starts a whole interval anew. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}

	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, tickEvent);
	}
}
