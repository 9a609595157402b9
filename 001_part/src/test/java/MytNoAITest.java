import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;

class MytNoAITest {
	/** The keys that MytNoAI presses over the frames, each one the given frame. */
	private static List<String> play(boolean playerNumber, FrameData frame, int frames) {
		MytNoAI ai = new MytNoAI();
		ai.initialize(new GameData("ZEN", "ZEN"), playerNumber);
		List<String> keys = new ArrayList<String>();
		for (int i = 0; i < frames; i++) {
			ai.getInformation(frame);
			ai.processing();
			keys.add(Fight.keys(ai.input()));
		}
		return keys;
	}

	private static FrameData frame(int x1, int x2, int hp, int energy, int remainingTimeMilliseconds) {
		return new FrameData(new CharacterData(x1, hp, energy), new CharacterData(x2, hp, energy),
				remainingTimeMilliseconds);
	}

	@Test
	void attacksWithinReach() {
		// player two, 150 from the opponent, no energy: STAND_B takes the most hp
		assertEquals(List.of("-", "B"), play(false, frame(250, 100, 400, 0, 60000), 2));
	}

	@Test
	void firesTheProjectileFromAfarWithEnergy() {
		assertEquals(List.of("-", "D", "D R", "C R"), play(true, frame(100, 500, 400, 150, 60000), 4));
	}

	@Test
	void takesTheFirstOfItsSetWhenNothingScores() {
		assertEquals(List.of("-", "D L"), play(true, frame(100, 500, 400, 0, 60000), 2));
		assertEquals(List.of("-", "R"), play(true, frame(100, 500, 1000, 0, 60000), 2));
	}

	@Test
	void pressesNothingOnAnEmptyFrameOrWithNoTimeLeft() {
		assertEquals(List.of("-", "-"), play(true, new FrameData(), 2));
		assertEquals(List.of("-", "-"), play(true, frame(100, 200, 400, 0, 0), 2));
	}
}
