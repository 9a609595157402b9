/*
 * Runs a fighting-game agent that picks a command each frame from the horizontal distance to the
 * opponent. initialize sets the character's move list, special keys and far range. getInformation
 * then passes each frame to the CommandCenter, processing chooses a command, and input returns the
 * key it produced. processing reads the frame that getInformation last gave the CommandCenter.
 * While a skill is still running, processing only forwards its next key; otherwise it backs off,
 * attacks or closes the gap.
 */
import commandcenter.CommandCenter;

import gameInterface.AIInterface;

import java.util.ArrayList;
import java.util.Random;

import structs.FrameData;
import structs.GameData;
import structs.Key;

public class ZoneAI implements AIInterface
{
    private Key inputKey;
    private CommandCenter commandCenter;
    private FrameData frameData;
    private GameData gameData;
    private Random rnd;
    private boolean playerNumber;
    private String myCharacter;
    /**
     * Energy at which attack uses the fireball instead of a random move; 30 or more qualifies.
     */
    private final int energyCost = 30;
    private final int trappedDistance = 200;
    private final int closeDistance = 175;
    /**
     * Not final because initialize sets it per character, for example 400 for LUD.
     */
    private int farDistance = 500;
    /**
     * Together with RIGHT_WALL, these X bounds define the corners: escape treats a position at or
     * beyond either bound as pinned against a wall.
     */
    private final int LEFT_WALL = -120;
    private final int RIGHT_WALL = 680;
    private String fireballKey;
    private String wallEscapeKey;
    private String escapeKey;
    private String gapCloserKey;
    /**
     * Filled by initialize; attack picks among its entries with equal chance.
     */
    private ArrayList <String> attackChoices;
    
    @Override
    public String getCharacter() 
    {
        return "ZEN";
    }

    @Override
    public int initialize(GameData gd, boolean player) 
    {
        inputKey = new Key();
        commandCenter = new CommandCenter();
        frameData = new FrameData();
        gameData = gd;
        playerNumber = player;
        rnd = new Random();
        attackChoices = new ArrayList <String> ();
        
        // A true flag selects player one's character name.
        if(playerNumber)
        {
            myCharacter = gameData.getPlayerOneCharacterName();
        }
        else
        {
            myCharacter = gameData.getPlayerTwoCharacterName();
        }
        
        // Only ZEN, GARNET and LUD are handled; any other name sets no moves or keys.
        if("ZEN".equals(myCharacter))
        {
            attackChoices.add("STAND_B");
            attackChoices.add("CROUCH_A");
            attackChoices.add("CROUCH_B");
            attackChoices.add("CROUCH_FB");
            attackChoices.add("FOR_JUMP B");
            attackChoices.add("FOR_JUMP FA");
            attackChoices.add("FOR_JUMP FB");
            attackChoices.add("STAND_GUARD");
            
            gapCloserKey = "FOR_JUMP B";
            fireballKey = "STAND_D_DF_FB";
            wallEscapeKey = "FOR_JUMP";
            escapeKey = "BACK_JUMP";
            farDistance = 500;

            
        }
        else if("GARNET".equals(myCharacter))
        {
            attackChoices.add("STAND_A");
            attackChoices.add("STAND_FA");
            attackChoices.add("STAND_FB");
            attackChoices.add("CROUCH_A");
            attackChoices.add("FOR_JUMP FB");
            attackChoices.add("FOR_JUMP DA");
            attackChoices.add("FOR_JUMP DB");
            attackChoices.add("STAND_GUARD");
            
            gapCloserKey = "FOR_JUMP B";
            fireballKey = "STAND_D_DF_FA";
            wallEscapeKey = "FOR_JUMP";
            escapeKey = "BACK_JUMP";
            farDistance = 500;
        }
        else if("LUD".equals(myCharacter))
        {
            attackChoices.add("STAND_A");
            attackChoices.add("STAND_FA");
            attackChoices.add("CROUCH_A");
            attackChoices.add("CROUCH_FA");
            attackChoices.add("AIR_A");
            attackChoices.add("AIR_FA");
            attackChoices.add("AIR_B");
            attackChoices.add("STAND_GUARD");
            
            gapCloserKey = "DASH";
            fireballKey = "STAND_D_DF_FA";
            wallEscapeKey = "AIR_DB";
            escapeKey = "AIR_DB";
            farDistance = 400;
        }
        return 0;
    }

    @Override
    public void getInformation(FrameData fd) 
    {
        frameData = fd;
        commandCenter.setFrameData(frameData, playerNumber);
    }

    @Override
    public void processing() 
    {
        // Skips frames without data and frames after time has run out, so inputKey keeps its
        // previous value.
        if(!frameData.getEmptyFlag() && frameData.getRemainingTimeMilliseconds() > 0)
        {
            // A skill from an earlier commandCall is still being sent out, so its next key is
            // forwarded without making a new decision.
            if(commandCenter.getSkillFlag())
            {
                inputKey = commandCenter.getSkillKey();
            }
            else
            {
                // Clears the leftover key and any pending skill so the new command starts fresh.
                inputKey.empty();
                commandCenter.skillCancel();
                int distance = commandCenter.getDistanceX();
                
                // A distance of 175 or less escapes, up to farDistance attacks, and beyond that
                // closes in; for example, LUD at 450 exceeds 400 and dashes.
                if(distance <= closeDistance)
                {
                    escape(commandCenter, gameData);
                }
                else if(distance > closeDistance && distance <= farDistance)
                {
                    attack(commandCenter);
                }
                else
                {
                    commandCenter.commandCall(gapCloserKey);
                }
            }
        }
    }

    @Override
    public Key input() 
    {
            // Returns the key set by processing, which may be empty.
            return inputKey;
    }

    @Override
    public void close() {

    }
    
    private void attack(CommandCenter cc)
    {
        // At 30 energy the fireball is queued; at 29 a random move is chosen instead.
        if(cc.getMyEnergy() >= energyCost)
        {
             cc.commandCall(fireballKey);
        }
        else
        {
            cc.commandCall(attackChoices.get(rnd.nextInt(attackChoices.size())));
        }
    }
    
    private void escape(CommandCenter cc, GameData gd)
    {
        // Backs away unless X is at or past a wall bound; for example, X of -130 at distance 150
        // fails both tests, so wallEscapeKey jumps out of the corner instead.
        if((cc.getMyX() > LEFT_WALL && cc.getMyX() < RIGHT_WALL) || cc.getDistanceX() > trappedDistance)
        {
            cc.commandCall(escapeKey);
        }
        else
        {
            cc.commandCall(wallEscapeKey);
        }
    }
}
