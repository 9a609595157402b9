/*
 * Pairs a one-action list with the running mean HP-difference score of its simulations and their
 * count.
 */
import enumerate.Action;

import java.util.LinkedList;

public class Simulation {
		/** 現在、実行しようとしているAction */
		public LinkedList<Action> action = new LinkedList<Action>();
		/** Action実行後にどれだけ自分と相手のHP値が変化したのか */
		public double score;
		/** 何回シミュレートしたのか */
		public int count;

		public Simulation(Action action) {
			this.action.add(action);
			score = 0;
			count = 0;
		}
	}
