/*
 * Checks the game's update step directly, with no game container. One shared Platformer is
 * initialised once against a real display. Each test sets fields, calls update with a 16 ms delta
 * and checks the fields it expects.
 */
package bin;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class PlatformerTest{
	static Platformer game = new Platformer();
	
	// Does AppGameContainer's part: the display (with Keyboard and Mouse), then init once.
	@BeforeClass
	public static void start() throws Exception{
		Display.setDisplayMode(new DisplayMode(800, 600));
		Display.create();
		game.init(null);
	}
	
	void play(int applex, int y, int x) throws Exception{
		// menuMovesNothing shows update leaves fields unchanged while the menu is up, so play must
		// leave it.
		game.mainMenu = false;
		game.applex = applex;
		game.y = y;
		game.x = x;
		game.score = 0;
		game.dropped = 0;
		Mouse.setCursorPosition(x, 300);
		game.update(null, 16);
	}

	@Test
	public void initLoadsEveryImageAndSound(){
		assertNotNull(game.basket);
		assertNotNull(game.bg);
		assertNotNull(game.apple);
		assertNotNull(game.pop);
		assertNotNull(game.deeppop);
	}
	
	@Test
	public void menuMovesNothing() throws Exception{
		game.mainMenu = true;
		game.y = 100;
		game.score = 2;
		game.dropped = 3;
		game.update(null, 16);
		assertEquals(100, game.y);
		assertEquals(2, game.score);
		assertEquals(3, game.dropped);
	}
	
	@Test
	public void appleFallsAndBasketFollowsMouse() throws Exception{
		play(150, 100, 300);
		// Expects 100 plus 11 after one 16 ms step.
		assertEquals(111, game.y);
		assertEquals(300, game.x);
		play(150, 100, 790);
		// Mouse at 790, but x is expected to stop at 745.
		assertEquals(800 - 55, game.x);
	}
	
	@Test
	public void catchCountsAndRespawns() throws Exception{
		// Apple at y 520 with the basket under it at x 100 counts as a catch.
		play(100, 520, 100);
		assertEquals(1, game.score);
		assertEquals(0, game.dropped);
		assertEquals(150, game.y);
	}
	
	@Test
	public void dropCountsAndRespawns() throws Exception{
		// Apple at y 590 with the basket away at x 400 counts as a drop.
		play(100, 590, 400);
		assertEquals(1, game.dropped);
		assertEquals(0, game.score);
		assertEquals(150, game.y);
	}
}
