/*
 * Checks which keys ZoneAI presses at set distances and energies. play calls initialize once, then
 * getInformation, processing and input on every frame, feeding the same frame each time, and
 * records the keys as Fight.keys renders them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;

class ZoneAITest
{
    /** The keys that ZoneAI presses over the frames, as player one with ZEN or as player two with LUD. */
    private static List<String> play(boolean zen, FrameData frame, int frames)
    {
        ZoneAI ai = new ZoneAI();
        // true makes ZoneAI player one, playing ZEN; false makes it player two, playing LUD.
        ai.initialize(new GameData("ZEN", "LUD"), zen);
        List<String> keys = new ArrayList<String>();
        for(int i = 0; i < frames; i++)
        {
            ai.getInformation(frame);
            ai.processing();
            keys.add(Fight.keys(ai.input()));
        }
        return keys;
    }

    private static FrameData frame(int x1, int x2, int energy)
    {
        // Both sides get 400 hp, the same energy and 60000 ms left, so tests differ only in
        // positions and energy.
        return new FrameData(new CharacterData(x1, 400, energy), new CharacterData(x2, 400, energy), 60000);
    }

    @Test
    void escapesWhenClose()
    {
        assertEquals(List.of("-", "U L"), play(true, frame(300, 475, 0), 2));
        // in the corner: out forward
        assertEquals(List.of("-", "U R"), play(true, frame(-120, -20, 0), 2));
    }

    @Test
    void firesOrAttacksAtMidRange()
    {
        // Characters 500 apart with 30 energy give D, D R, then B R; with 29 energy at 300 apart,
        // the test only requires that the second frame presses some key.
        assertEquals(List.of("-", "D", "D R", "B R"), play(true, frame(100, 600, 30), 4));
        assertNotEquals("-", play(true, frame(100, 400, 29), 2).get(1));
    }

    @Test
    void closesTheGapWhenFar()
    {
        assertEquals(List.of("-", "U R", "B"), play(true, frame(100, 601, 0), 3));
        // LUD's far distance is 400
        assertEquals(List.of("-", "L", "-", "L"), play(false, frame(100, 550, 0), 4));
    }

    @Test
    void pressesNothingOnAnEmptyFrame()
    {
        assertEquals(List.of("-", "-"), play(true, new FrameData(), 2));
    }
}
