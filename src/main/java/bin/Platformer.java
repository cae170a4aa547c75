/*
 * A Slick2D game in which the player moves a basket with the mouse to catch a falling apple. init
 * loads images and sounds and sets the starting state. update drops the apple each frame and
 * respawns it when it reaches the floor or the basket, counting drops and catches. render draws
 * the scene, and while mainMenu is true update moves nothing until space is pressed.
 */
package bin;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;
import org.newdawn.slick.geom.Rectangle;

public class Platformer extends BasicGame{
	Image bg, basket, apple;
	int x, y, applex, grav, score, dropped;
	boolean placeFree, inMenu, mainMenu;
	boolean sApple = false;
	
	
	/**
	 * Built while x, applex and y are still zero; update repositions both boxes before every
	 * collision test.
	 */
	Rectangle basketBox = new Rectangle(x,525,55,16);
	Rectangle appleBox = new Rectangle(applex,y,25,32);
	Sound pop, deeppop;
	
	public static void main(String[] args) throws SlickException{
		
		try{
			AppGameContainer app = new AppGameContainer (new Platformer());
			app.setDisplayMode (800, 600, false);
			app.setTargetFrameRate(60);
			app.start();
		}
		catch(Exception e){
			System.out.println("Couldn't start the app container.");
		}
	}
	
	
	public Platformer(){
		super ("Gravity can't apple!");
	}

	@Override
	public void render(GameContainer gc, Graphics g) throws SlickException {
		
		try{
			g.drawImage(bg, 0,0);
			
			g.drawImage(basket, x, 525);
			g.drawImage(apple, applex, y); 
			
			g.drawString("Apples caught: "+score,10,24);
			g.drawString("Apples dropped: "+dropped,10,40);
			
			if(mainMenu){
				g.drawString("Welcome to 'Gravity Can't Apple!'\nthe objective is simple, catch the apples in the basket!\n\n" +
						"Controls:\nMouse to move the basket.", 150, 150);
				g.drawString("Press space to play!",150,300);
			}
		}
		catch(Exception e){
			System.out.println("Rendering failed");
		}
	}

	@Override
	public void init(GameContainer gc) throws SlickException {
		basket = new Image("Images/basket.png");
		bg = new Image("Images/orchard.png");
		apple = new Image ("Images/apple.png");
		x = Mouse.getX();
		placeFree = true;
		mainMenu = true;
		inMenu = false;
		grav = 1;
		y=100;
		applex = 150;
		
		pop = new Sound ("Sounds/pop.wav");
		deeppop = new Sound ("Sounds/deeperpop.wav");
	}
	public void spawnApple(){
		// Picks a random left edge that keeps the whole apple inside the 800-pixel-wide window.
		applex = (int) (Math.random()*(800-apple.getWidth()));
		y=150;
	}
	
	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		
		if(!mainMenu){
					
			// The boxes take the positions from before this frame's movement, so the collision
			// test uses those positions.
			appleBox.setY(y);
			appleBox.setX(applex);
			
			basketBox.setX(x);
			x = Mouse.getX();
			// With grav at 1, the apple falls 11 pixels a frame; from y=150 it reaches 600 after
			// 41 updates.
			y+= 10;
			
			// Clamps the basket so its right edge stays on screen; the key nudge below is replaced
			// by the next frame's mouse read.
			if( x>= (800-basket.getWidth())){
				x = (800-basket.getWidth());
			}
			if(Keyboard.isKeyDown(Keyboard.KEY_LEFT)||Keyboard.isKeyDown(Keyboard.KEY_A)){
				x--;
			}
			else if(Keyboard.isKeyDown(Keyboard.KEY_RIGHT)||Keyboard.isKeyDown(Keyboard.KEY_D)){
				x++;
			}
		
			if(placeFree){
				y += grav;
			}
			
			if(y >= 600){
				spawnApple();
				dropped++;
				deeppop.play();
			}
			
			if(appleBox.intersects(basketBox)){
				spawnApple();
				pop.play();
				score++;
			}	
		}
		
		// Space only clears the menu flag, so gameplay starts on the following update.
		if(mainMenu){
			if(Keyboard.isKeyDown(Keyboard.KEY_SPACE)){
				mainMenu = false;
			}	
		}
	}
}
