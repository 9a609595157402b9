import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;

class MytNoAITest {
	/** The keys that MytNoAI presses over the frames, each given frame in turn for that many frames. */
	private static List<String> play(boolean playerNumber, int frames, FrameData... given) {
		// The first frame of a decision presses nothing; its keys begin on the next frame.
		MytNoAI ai = new MytNoAI();
		ai.initialize(new GameData("ZEN", "ZEN"), playerNumber);
		List<String> keys = new ArrayList<String>();
		for (FrameData frame : given) {
			for (int i = 0; i < frames; i++) {
				ai.getInformation(frame);
				ai.processing();
				keys.add(Fight.keys(ai.input()));
			}
		}
		return keys;
	}

	/**
	 * Both get the same hp and energy; that hp is also the max hp, and 1000 or more picks the
	 * speed-running order.
	 */
	private static FrameData frame(int x1, int x2, int hp, int energy, int remainingTimeMilliseconds) {
		return new FrameData(new CharacterData(x1, hp, energy), new CharacterData(x2, hp, energy),
				remainingTimeMilliseconds);
	}

	@Test
	void attacksWithinReach() {
		// player two, 150 from the opponent, no energy: STAND_B takes the most hp
		assertEquals(List.of("-", "B"), play(false, 2, frame(250, 100, 400, 0, 60000)));
	}

	@Test
	void firesTheProjectileFromAfarWithEnergy() {
		// At 400 apart, out of reach, only STAND_D_DF_FC scores, pressed as D, DF, FC toward the
		// opponent.
		assertEquals(List.of("-", "D", "D R", "C R"), play(true, 4, frame(100, 500, 400, 150, 60000)));
	}

	@Test
	void takesTheFirstOfItsSetWhenNothingScores() {
		// With all scores 0, CROUCH_GUARD leads the normal order and FORWARD_WALK the
		// speed-running one.
		assertEquals(List.of("-", "D L"), play(true, 2, frame(100, 500, 400, 0, 60000)));
		assertEquals(List.of("-", "R"), play(true, 2, frame(100, 500, 1000, 0, 60000)));
	}

	@Test
	void scoresEachDecisionAfresh() {
		// the same frame again: STAND_B still takes the most hp
		assertEquals(List.of("-", "B", "-", "B"), play(false, 4, frame(250, 100, 400, 0, 60000)));
		// in reach, then out of it: no action scores any more, so the first of the speed-running set
		assertEquals(List.of("-", "B", "-", "R"), play(true, 2, frame(100, 200, 1000, 0, 60000),
				frame(100, 500, 1000, 0, 60000)));
	}

	@Test
	void pressesNothingOnAnEmptyFrameOrWithNoTimeLeft() {
		assertEquals(List.of("-", "-"), play(true, 2, new FrameData()));
		assertEquals(List.of("-", "-"), play(true, 2, frame(100, 200, 400, 0, 0)));
	}
}
