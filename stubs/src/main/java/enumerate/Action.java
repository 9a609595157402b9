// Stand-in for the engine's Action: the actions that the AIs name.
package enumerate;

public enum Action {
    STAND, FORWARD_WALK, DASH, JUMP, STAND_GUARD, CROUCH_GUARD, AIR_GUARD,
    STAND_A, STAND_B, STAND_FA, STAND_FB, THROW_A, THROW_B,
    CROUCH_A, CROUCH_B, CROUCH_FA, CROUCH_FB, STAND_D_DF_FC
}
