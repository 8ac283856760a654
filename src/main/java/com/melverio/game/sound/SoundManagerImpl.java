/*
 * Plays game audio: short effects through a SoundPool and three looping tracks through
 * MediaPlayer. One instance is created lazily and runs as its own thread. playSoundEffect only
 * places the effect in a bounded queue, and run takes effects off it one at a time to play them,
 * so callers do not wait on the pool. player points at the in-game track that changeBackground
 * last chose, and the background methods act on it, while the title track is handled separately.
 * release frees everything, ends the thread and clears the singleton.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;

public class SoundManagerImpl extends Thread implements SoundManager {
	private static final int MAX_STREAM_COUNT = 8;
	private static final String GAME_BACKGROUND = "backgroundmusic.ogg";
	private static final String GAME_BACKGROUND_FAST = "backgroundmusic_fast.ogg";
	private static final String TITLE_BACKGROUND = "title_bg.ogg";
	/**
	 * Holds at most 8 pending effects. offer drops an effect when the queue is full instead of
	 * blocking the caller.
	 */
	private ArrayBlockingQueue<Type> _queueToPlay = new ArrayBlockingQueue<Type>(
			8, false);

	private static SoundManagerImpl INSTANCE;

	protected SoundPool _soundPool;
	private MediaPlayer player, gameBG, fastGameBG, titleBG;

	private float streamVolume;

	public static SoundManagerImpl getInstance(Context ctx) {
		if (INSTANCE == null) {
			synchronized (SoundManagerImpl.class) {
				if (INSTANCE == null) {
					INSTANCE = new SoundManagerImpl(ctx);
					// Started right after construction, so the queue is served from the first
					// getInstance onward.
					INSTANCE.start();
				}
			}
		}
		return INSTANCE;
	}

	private SoundManagerImpl(Context ctx) {

		_soundPool = new SoundPool(MAX_STREAM_COUNT, AudioManager.STREAM_MUSIC,
				0);
		for (Type type : Type.values()) {
			// Loads every effect up front and stores the pool's id on its enum constant, which is
			// the id playSoundEffectImpl passes to play.
			type.setSoundId(_soundPool.load(ctx, type.getResid(), 1));
		}
		streamVolume = 1f;

		ctx = ctx.getApplicationContext();
		try {
			AssetManager asmgr = ctx.getAssets();
			AssetFileDescriptor afd = asmgr.openFd(GAME_BACKGROUND);
			gameBG = new MediaPlayer();
			gameBG.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			// MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
			afd.close();
			gameBG.setLooping(true);
			gameBG.setAudioStreamType(AudioManager.STREAM_MUSIC);
			gameBG.prepare();
			// The normal track is the default until changeBackground picks another.
			player = gameBG;

			afd = asmgr.openFd(GAME_BACKGROUND_FAST);
			fastGameBG = new MediaPlayer();
			fastGameBG.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			fastGameBG.setLooping(true);
			fastGameBG.setAudioStreamType(AudioManager.STREAM_MUSIC);
			fastGameBG.prepare();

			afd = asmgr.openFd(TITLE_BACKGROUND);
			titleBG = new MediaPlayer();
			titleBG.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
			titleBG.setLooping(true);
			titleBG.setAudioStreamType(AudioManager.STREAM_MUSIC);
			titleBG.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void playSoundEffect(Type type) {
		_queueToPlay.offer(type);
	}

	private void playSoundEffectImpl(Type type) {
		// Same volume on both channels, priority 1, no loop (0) and normal rate 1f.
		_soundPool.play(type.getSoundId(), streamVolume, streamVolume, 1, 0,
				1f);
	}

	@Override
	public void release() {
		_soundPool.release();
		if (player != null) {
			player.stop();
			player.release();
		}
		for (MediaPlayer other : new MediaPlayer[] { gameBG, fastGameBG, titleBG }) {
			// Skips the track player points at, because it was already released above.
			if (other != null && other != player) {
				other.release();
			}
		}
		// Ends the worker thread, and the next getInstance builds a new manager.
		interrupt();
		INSTANCE = null;
	}

	@Override
	public void changeBackground(int tag) {
		// Switching does not pause the old track or start the new one; playBackground must be
		// called afterwards.
		switch (tag) {
		case 0:
			player = gameBG;
			break;
		case 1:
			player = fastGameBG;
			break;
		default:
			break;
		}
	}

	@Override
	public void playBackground() {
		if (player != null) {
			try {
				// start throws IllegalStateException in states such as after release; the
				// exception is printed and playback is skipped.
				player.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void stopBackground() {
		if (player != null) {
			player.pause();
		}
	}

	@Override
	public void playTitleBG() {
		if (titleBG != null) {
			try {
				titleBG.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void stopTitleBG() {
		if (titleBG != null) {
			titleBG.pause();
		}
	}

	@Override
	public void resetBackground() {
		if (player != null) {
			try {
				player.seekTo(0);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void resetTitleBG() {
		if (titleBG != null) {
			titleBG.seekTo(0);
		}
	}

	@Override
	public void run() {
		try {

			for (;;) {
				// take blocks until an effect is queued. The interrupt from release ends the wait
				// with InterruptedException, which leaves the loop and ends the thread.
				Type type = _queueToPlay.take();
				playSoundEffectImpl(type);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
