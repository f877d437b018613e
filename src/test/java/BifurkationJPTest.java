/*
 * Runs the sketch on its own thread until it has drawn at least 250 frames, then stops the loop
 * and checks that all nodes lie within the window and that the canvas shows grey, black and white
 * pixels. It then fills the node list to 1000 and calls draw directly to check that the cap holds.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import processing.core.PApplet;

public class BifurkationJPTest {

	@Test
	public void growsInsideTheWindowAndKeepsTheNodeCap() throws Exception {
		BifurkationJP app = new BifurkationJP();
		PApplet.runSketch(new String[] { "BifurkationJP" }, app);
		// Waits at most 600 × 50 ms, about 30 s, for the sketch to reach 250 frames.
		for( int i = 0; i < 600 && app.frameCount < 250; i++ )
			Thread.sleep(50);
		// Stops the animation thread first, so the pixels and the direct draw calls below are not
		// shared with it.
		app.noLoop();
		Thread.sleep(500);
		assertTrue(app.frameCount >= 250);
		assertTrue(app.nodes.size() > 1);
		assertInside(app);
		// the canvas holds the grey background and both black and white lines:
		app.loadPixels();
		boolean grey = false, black = false, white = false;
		for( int p : app.pixels ){
			grey |= p == app.color(208);
			black |= p == app.black;
			white |= p == app.white;
		}
		assertTrue(grey && black && white);
		
		// the node list never holds more than 1000 nodes:
		while( app.nodes.size() < 1000 )
			app.nodes.add(app.new Node(app.random(app.width),app.random(app.height),app.white));
		for( int i = 0; i < 300; i++ ){
			app.draw();
			assertTrue(app.nodes.size() <= 1000);
		}
		assertInside(app);
	}
	
	static void assertInside(BifurkationJP app){
		for( BifurkationJP.Node n : app.nodes ){
			// The bounds include the edges, so a node at x equal to the width still passes.
			assertTrue(n.x >= 0 && n.y >= 0 && n.x <= app.width && n.y <= app.height);
		}
	}
}
