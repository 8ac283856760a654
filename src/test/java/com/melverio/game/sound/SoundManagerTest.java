/*
 * Drives the sound manager under Robolectric and checks four behaviours. The factory's choice
 * follows the sound-effects preference. An unstarted manager's effect queue caps at eight.
 * changeBackground chooses between gameBG and fastGameBG. The cover's title music follows the
 * cover's resume and pause. Players are read from SoundManagerImpl's private fields by name, so
 * renaming those fields breaks these tests.
 */
package com.melverio.game.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import com.melverio.game.sound.SoundManager.Type;
import com.melverio.irunnersyzs.CoverActivity;
import com.melverio.irunnersyzs.StartCover;
import com.melverio.irunnersyzs.game.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
	private Application app;

	@Before
	public void host() {
		// host gives every music asset a 2000 ms length; otherwise ShadowMediaPlayer has no media
		// info to play from.
		StartCover.host();
		app = RuntimeEnvironment.getApplication();
	}

	private MediaPlayer player(String name) {
		// Reads the player from the shared instance returned by getInstance, looking the field up
		// by its Java name.
		return ReflectionHelpers.getField(SoundManagerImpl.getInstance(app), name);
	}

	@Test
	public void factoryFollowsTheSoundEffectsSetting() {
		assertTrue(SoundManagerFactory.getInstance(app) instanceof SoundManagerImpl);
		Preference.setSoundEffectEnable(app, false);
		assertTrue(SoundManagerFactory.getInstance(app) instanceof MockSoundManager);
	}

	@Test
	public void aFullQueueDropsTheNinthEffect() {
		// Built reflectively through the constructor rather than getInstance, so this is a
		// separate instance from the shared one.
		SoundManagerImpl unstarted = ReflectionHelpers.callConstructor(SoundManagerImpl.class,
				ClassParameter.from(Context.class, app));
		// Queues nine distinct types: the first eight stay queued and the ninth is dropped. The
		// test therefore needs Type to have at least nine values.
		for (int i = 0; i < 9; i++) {
			unstarted.playSoundEffect(Type.values()[i]);
		}
		Collection<Type> waiting = ReflectionHelpers.getField(unstarted, "_queueToPlay");
		assertEquals(8, waiting.size());
		assertFalse(waiting.contains(Type.values()[8]));
	}

	@Test
	public void changeBackgroundPicksTheNormalOrFastTrack() {
		SoundManager sound = SoundManagerImpl.getInstance(app);
		sound.changeBackground(1);
		sound.playBackground();
		assertTrue(player("fastGameBG").isPlaying());
		// Level 1 selected fastGameBG. After the change to 7, stopBackground still leaves the fast
		// track stopped, and level 0 then plays gameBG alone.
		sound.changeBackground(7);
		sound.stopBackground();
		assertFalse(player("fastGameBG").isPlaying());
		sound.changeBackground(0);
		sound.playBackground();
		assertTrue(player("gameBG").isPlaying());
		assertFalse(player("fastGameBG").isPlaying());
		sound.stopBackground();
	}

	@Test
	public void titleMusicPlaysWhileTheCoverIsResumed() {
		// setup runs create, start and resume; the pause that follows must stop titleBG.
		ActivityController<CoverActivity> cover = Robolectric.buildActivity(CoverActivity.class).setup();
		assertTrue(player("titleBG").isPlaying());
		cover.pause();
		assertFalse(player("titleBG").isPlaying());
	}
}
