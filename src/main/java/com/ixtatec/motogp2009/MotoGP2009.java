/*
 * Entry MIDlet that hands a new GameScreen to the base class and stores itself statically.
 */
package com.ixtatec.motogp2009;

import javax.microedition.midlet.MIDlet;

import unnamed.GameScreen;
import unnamed.BaseMidlet;

public class MotoGP2009 extends BaseMidlet {

	public static MIDlet midlet;

	public MotoGP2009() {
		super(new GameScreen());
		midlet=this;
	}

	public void destroyApp(boolean unconditional) {

	}

	
}
