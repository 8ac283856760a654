/*
 * Declares the audio operations the game uses: queued short effects, a switchable looping in-game
 * background track, and a separate title track, each with play, stop and rewind. The nested Type
 * enum links each effect to a raw resource id. It also holds the id a sound pool returns for it,
 * which SoundManagerImpl fills in while loading.
 */
package com.melverio.game.sound;

import com.SLLappcxy.runner.R;

public interface SoundManager {

	public static enum Type {
		Die(R.raw.die), Jump1(R.raw.jump1), Jump2(R.raw.jump2), Slide(
				R.raw.slide), Speedup(R.raw.speed_up), ClickButton(
				R.raw.button_click), Foodnor(R.raw.food_nor), Foodspe(
				R.raw.food_spe), Bonus(R.raw.bonus_live), GameComplete(
				R.raw.game_complete), GameOver(R.raw.game_over), RocketFire1(
				R.raw.rocket_fire), RocketFire2(R.raw.rocket_fire2), RocketLaugh(
				R.raw.rocket_laugh), TransformBG(R.raw.transform_bg),TransformDress(
						R.raw.transform_dressed),PressDown(
								R.raw.press_down),SoundOF(
				R.raw.sound_of), FireCrackers(R.raw.ogg_firecrackers), CountDown_3(
				R.raw.count_3), CountDown_2(R.raw.count_2), CountDown_1(
				R.raw.count_1), CountDown_go(R.raw.count_go), LowPower(
				R.raw.lowpower);

		private int _resid;
		/**
		 * Stays 0 until setSoundId is called. Because it lives on an enum constant, one value is
		 * shared by all code in the process.
		 */
		private int _soundId;

		private Type(int resid) {
			_resid = resid;
		}

		public int getResid() {
			return _resid;
		}

		public void setSoundId(int id) {
			_soundId = id;
		}

		public int getSoundId() {
			return _soundId;
		}
	}

	public void playSoundEffect(Type type);

	public void release();

	/**
	 * In SoundManagerImpl, tag 0 selects the normal track, tag 1 the fast one, and other tags
	 * change nothing.
	 */
	public void changeBackground(int tag);

	public void playBackground();

	public void stopBackground();

	public void playTitleBG();

	public void stopTitleBG();

	public void resetBackground();

	public void resetTitleBG();
}
