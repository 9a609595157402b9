/*
 * Fighting-game agent that, on each frame with no skill running, predicts the state 15 frames
 * ahead and then spends about 16.5 ms simulating single candidate actions, averaging how each
 * changes own HP minus opponent HP. The candidate list is picked from four prebuilt lists by
 * energy and max HP. Candidates are tried in up to four full passes, after which only the current
 * best is resampled. The highest average is sent to the command center, whose keys input then
 * returns while that skill runs.
 */
import static enumerate.Action.*;

import commandcenter.CommandCenter;

import enumerate.Action;

import gameInterface.AIInterface;

import java.util.ArrayList;
import java.util.Random;

import simulator.Simulator;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

public class MytNoAI implements AIInterface {
		private Key key;
		private CommandCenter commandCenter;
		private GameData gameData;
		private boolean playerNumber;
		private FrameData frameData;
		private Simulator simulator;
		/**
		 * Built once in initialize; the NoD_DF_FC lists omit the final STAND_D_DF_FC entry, and
		 * the SpeedRunning lists start with FORWARD_WALK instead of CROUCH_GUARD.
		 */
		private ArrayList<Simulation> simulationsWithD_DF_FC;
		private ArrayList<Simulation> simulationsNoD_DF_FC;
		private ArrayList<Simulation> simulationsInSpeedRunningWithD_DF_FC;
		private ArrayList<Simulation> simulationsInSpeedRunningNoD_DF_FC;
		/**
		 * Cursor and pass counter for nextSimulation, reset by processing before each search.
		 */
		private int simulateIndex;
		private int simulateRepeat;
		/**
		 * Aliases one of the four lists; only its entries are simulated and ranked.
		 */
		private ArrayList<Simulation> simulationsUsing;
		private CharacterData self;
		private CharacterData opponent;
		private Random random;
		private Action[] actionToUse;
		private Action[] actionToUseInSpeedRunning;

		@Override
		public void close() {

		}

		@Override
		public String getCharacter() {
			return "ZEN";
		}

		@Override
		public void getInformation(FrameData frameData) {
			// processing and canProcessing read frameData, self and opponent, so this must run
			// before them.
			this.frameData = frameData;
			commandCenter.setFrameData(frameData, playerNumber);
			// true means this agent is player one.
			if (playerNumber) {
				self = frameData.getP1();
				opponent = frameData.getP2();
			} else {
				self = frameData.getP2();
				opponent = frameData.getP1();
			}
		}

		@Override
		public int initialize(GameData gameData, boolean playerNumber) {
			this.gameData = gameData;
			this.playerNumber = playerNumber;

			this.actionToUse = new Action[] { CROUCH_GUARD, STAND, FORWARD_WALK,STAND_GUARD, DASH, JUMP, STAND_A, STAND_B,STAND_FA, STAND_FB, THROW_A, THROW_B,CROUCH_A, CROUCH_B,CROUCH_FA, CROUCH_FB,STAND_D_DF_FC };

			this.actionToUseInSpeedRunning = new Action[] { FORWARD_WALK, STAND, CROUCH_GUARD, STAND_GUARD, DASH, JUMP,STAND_A, STAND_B,STAND_FA, STAND_FB, THROW_A, THROW_B,CROUCH_A, CROUCH_B,CROUCH_FA, CROUCH_FB,STAND_D_DF_FC  };

			simulationsWithD_DF_FC = new ArrayList<Simulation>();
			simulationsNoD_DF_FC = new ArrayList<Simulation>();
			simulationsInSpeedRunningWithD_DF_FC = new ArrayList<Simulation>();
			simulationsInSpeedRunningNoD_DF_FC = new ArrayList<Simulation>();

			for (Action action : actionToUse) {
				simulationsWithD_DF_FC.add(new Simulation(action));
			}

			// 最後の STAND_D_DF_FC を除く
			for (int i = 0; i < actionToUse.length - 1; i++) {
				simulationsNoD_DF_FC.add(new Simulation(actionToUse[i]));
			}

			for (Action action : actionToUseInSpeedRunning) {
				simulationsInSpeedRunningWithD_DF_FC.add(new Simulation(action));
			}

			// 最後の STAND_D_DF_FC を除く
			for (int i = 0; i < actionToUseInSpeedRunning.length - 1; i++) {
				simulationsInSpeedRunningNoD_DF_FC.add(new Simulation(actionToUseInSpeedRunning[i]));
			}

			this.key = new Key();
			this.commandCenter = new CommandCenter();
			this.simulator = this.gameData.getSimulator();
			this.random = new Random();

			if (playerNumber) {
				gameData.getPlayerOneMotion();
				gameData.getPlayerTwoMotion();
			} else {
				gameData.getPlayerTwoMotion();
				gameData.getPlayerOneMotion();
			}

			return 0;
		}

		@Override
		public Key input() {
			return key;
		}

		@Override
		public void processing() {
			if (canProcessing()) {
				// A false flag means no skill is executing, so a new action is chosen; otherwise
				// the pending skill's keys are fed out one frame at a time.
				if (!commandCenter.getSkillFlag()) {

					key.empty();
					commandCenter.skillCancel();

					// The search starts from the predicted state and clears every average left
					// from the previous search.
					simulateFrameData();
					resetScores();
					simulateIndex = 0;
					simulateRepeat = 0;

					// The four branches cover every energy and max-HP combination, so
					// simulationsUsing is always set; 150 energy or more adds the STAND_D_DF_FC
					// candidate.
					if (self.energy >= 150 && self.getMaxHp() < 1000) {
						simulationsUsing = simulationsWithD_DF_FC;
					} else if (self.energy < 150 && self.getMaxHp() < 1000) {
						simulationsUsing = simulationsNoD_DF_FC;
					} else if (self.energy >= 150 && self.getMaxHp() >= 1000) {
						simulationsUsing = simulationsInSpeedRunningWithD_DF_FC;
					} else if (self.energy < 150 && self.getMaxHp() >= 1000) {
						simulationsUsing = simulationsInSpeedRunningNoD_DF_FC;
					}

					long startTime = System.nanoTime();
					// Candidates not reached before 16.5 ms keep score 0 and count 0 and can still
					// be chosen.
					while(System.nanoTime() - startTime < 16_500_000){
						nextSimulation();
					}

					Action bestAction = getSimulationWithBestScore().action.getFirst();
					commandCenter.commandCall(bestAction.name());

				} else {
					key = commandCenter.getSkillKey();
				}
			}
		}

		/**
		 * Requires a non-empty frame and positive remaining round time.
		 */
		public boolean canProcessing() {
			if(!frameData.getEmptyFlag()
				&& frameData.getRemainingTimeMilliseconds() > 0){
					return true;
			}else{
				return false;
			}
		}

		/**
		 * Clears all four lists, not only the one about to be used.
		 */
		public void resetScores() {
			for (Simulation simulation : simulationsWithD_DF_FC) {
				simulation.score = 0;
				simulation.count = 0;
			}

			for (Simulation simulation : simulationsNoD_DF_FC) {
				simulation.score = 0;
				simulation.count = 0;
			}

			for (Simulation simulation : simulationsInSpeedRunningWithD_DF_FC) {
				simulation.score = 0;
				simulation.count = 0;
			}

			for (Simulation simulation : simulationsInSpeedRunningNoD_DF_FC) {
				simulation.score = 0;
				simulation.count = 0;
			}
		}

		public void nextSimulation() {
			Simulation simulation;
			boolean isRandoming = false;

			// The repeat counter reaches 3 when the fourth pass ends, so from then on each call
			// resamples the current best instead of the next candidate.
			if (simulateIndex >= simulationsUsing.size() && simulateRepeat >= 3) {
				isRandoming = true;
				simulation = getSimulationWithBestScoreInSimulation();
			} else if (simulateIndex >= simulationsUsing.size() && simulateRepeat < 3) {
				simulateIndex = 0;
				simulateRepeat++;
				simulation = simulationsUsing.get(simulateIndex);
			} else {
				simulation = simulationsUsing.get(simulateIndex);
			}

			// Rollout length in frames; STAND_D_DF_FC gets 40.
			int time = 15;

			if(simulation.action.getFirst().name()=="STAND_D_DF_FC")
				time = 40;

			// Only this agent's action is scripted; the opponent's action list is null.
			FrameData frameDataSimulated = simulator.simulate(frameData, playerNumber,
					simulation.action, null, time);

			int score;

			// Own HP change minus opponent HP change, e.g. self 200→190 and opponent 200→170 gives
			// -10 - (-30) = 20.
			if (playerNumber) {
				score = (frameDataSimulated.getP1().hp - self.hp)
						- (frameDataSimulated.getP2().hp - opponent.hp);
			} else {
				score = (frameDataSimulated.getP2().hp - self.hp)
						- (frameDataSimulated.getP1().hp - opponent.hp);
			}

			// Running mean: a score of 5 after one sample plus a new 1 gives (5*1 + 1)/2 = 3.
			simulation.score = (simulation.score * simulation.count + score)
					/ (simulation.count + 1);
			// Below, the cursor is set to 100, which stays past the end of 16- or 17-entry lists,
			// keeping the best-only branch active.
			simulation.count++;

			// 全アクションを規定回数試した後は、最良のものを繰り返し試す
			if (!isRandoming)
				simulateIndex++;
			else
				simulateIndex = 100;
		}

		public Simulation getSimulationWithBestScore() {
			// Strict comparison keeps the earliest of equal scores; if no score exceeds -10000, a
			// fresh STAND_A simulation is returned.
			double bestScore = -10000;
			Simulation bestSimulation = new Simulation(Action.STAND_A);

			for (Simulation simulation : simulationsUsing) {
				if (simulation.score > bestScore) {
					bestScore = simulation.score;
					bestSimulation = simulation;
				}

				if(simulation.action.getFirst().name()=="STAND_D_DF_FC"){
					System.out.println(simulation.score);
				}
			}

			return bestSimulation;
		}

		public Simulation getSimulationWithBestScoreInSimulation() {
			double bestScore = -10000;
			int bestIndex = 0;

			for (int index = 0; index < simulationsUsing.size(); index++) {
				Simulation simulation = simulationsUsing.get(index);

				// On a tie, a coin flip decides whether the later index replaces the current one,
				// so later ties are more likely to be kept.
				if (bestScore < simulation.score) {
					bestScore = simulation.score;
					bestIndex = index;
				} else if (bestScore == simulation.score) {
					if (random.nextInt(2) == 1) {
						bestScore = simulation.score;
						bestIndex = index;
					}
				}
			}

			return simulationsUsing.get(bestIndex);
		}

		public void simulateFrameData() {
			// Advances 15 frames with no inputs from either side; self and opponent then refer to
			// this predicted state, against which rollout HP changes are measured.
			frameData = simulator.simulate(frameData, playerNumber,null, null, 15);

			if (playerNumber) {
				self = frameData.getP1();
				opponent = frameData.getP2();
			} else {
				self = frameData.getP2();
				opponent = frameData.getP1();
			}
		}
	}
