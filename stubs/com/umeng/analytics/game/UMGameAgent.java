/*
 * Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game.UMGameAgent), which no registry
 * serves. It sends nothing: it records each event it is given in `events`, in order.
 */
package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UMGameAgent {
	/**
	 * A field the real agent lacks; nothing here clears it, so entries from earlier tests in the
	 * same process stay, and readers check with contains.
	 */
	public static final List<String> events = new ArrayList<String>();

	private static void record(String event) {
		synchronized (events) {
			events.add(event);
		}
	}

	public static void setDebugMode(boolean debug) {
		record("setDebugMode " + debug);
	}

	public static void init(Context context) {
		record("init");
	}

	public static void onProfileSignIn(String playerId) {
		record("onProfileSignIn " + playerId);
	}

	public static void onProfileSignOff() {
		record("onProfileSignOff");
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	public static void startLevel(String level) {
		record("startLevel " + level);
	}

	public static void finishLevel(String level) {
		record("finishLevel " + level);
	}

	public static void failLevel(String level) {
		record("failLevel " + level);
	}

	public static void buy(String item, int number, double price) {
		record("buy " + item + " " + number + " " + price);
	}

	public static void use(String item, int number, double price) {
		record("use " + item + " " + number + " " + price);
	}

	public static void bonus(double coin, int trigger) {
		record("bonus " + coin + " " + trigger);
	}

	public static void pay(double money, double coin, int source) {
		record("pay " + money + " " + coin + " " + source);
	}
}
