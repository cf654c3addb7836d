/*
 * Runnable base whose run simply hands off to the subclass's execute method.
 */
package com.talsavia.pdk.api;

abstract class AbstractTask implements Runnable {

	abstract void execute();

	@Override
	public void run() {
		execute();
	}

}
