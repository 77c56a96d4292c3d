// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Plays one sound file with android.media.MediaPlayer. */
public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize() {
		player = new MediaPlayer();
	}

	public void Load(String dir, String fileName) throws IOException {
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			player.setDataSource(new java.io.File(dir, fileName).toString());
		player.prepare();
	}

	public void Play() {
		player.start();
	}
}
