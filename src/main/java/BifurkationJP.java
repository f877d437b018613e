import java.util.Vector;

import processing.core.PApplet;

public class BifurkationJP extends PApplet {

	class Node {
		 float x,y;
		 int c;
		 
		 final BifurkationJP app;
		 
		 public void grow(){
			 float x1 = x,y1=y;
			 float x2 = app.random(-app.maxLen,app.maxLen),y2 = app.random(-app.maxLen,app.maxLen);
			 x += x2;
			 y += y2;
			 // The node stays in nodes only while inside the window; once it leaves it is dropped
			 // and nothing is drawn.
			 if( x<0 || y<0 || x>app.width || y>app.height) // out of bounds:
				 app.nodes.removeElement(this);
			 else {
				 //draw:
				app.stroke(app.black);
				app.line(x1,y1,x,y);
				// calculate new node:
				float nx = x1 - x2, ny = y1 - y2;
				// The new node mirrors the step on one axis only: y is mirrored unless x2 >= y2
				// and the mirrored point lies at or below the new one on both axes, then x is
				// mirrored instead.
				if( x2 < y2 || nx > x || ny > y ){
					nx = x1 + x2;
				} else
					ny = y1 + y2;
					
				if( nx < 0 || ny < 0 || nx > app.width || ny > app.height )
					return; // out of bounds: 
				app.nodes.add(app.new Node(nx,ny,app.white));
				app.stroke(app.white);
				app.line(x1,y1,nx,ny);
			 }
		 }
		 
		 Node(float _x,float _y,int _c){
			 app = BifurkationJP.this;
			 x = _x;
			 y = _y;
			 c = _c;
		 }
	}
	
	// settings, frame counter, colours and nodes:
	int maxLen,c,black,white;
	Vector<Node> nodes;
	
	public void settings(){
		size(768,576);
	}
	
	public void setup(){
		background(208);
		frameRate(25);
		
		nodes = new Vector<>();
		nodes.add(new Node(width/2,height/2,black));
		c = 1;
	}
	
	public void draw(){
		// node animation:
		strokeWeight(5);
		// Starts at 2 after setup, so c%s picks nodes round-robin as the list grows.
		c++;
		// process the next node in turn:
		int s = nodes.size();
		nodes.get(c%s).grow();
		
		// remove a node once the limit is reached:
		if( s >= 1000 )
			nodes.removeElementAt(s-2);
	}
	
	public BifurkationJP(){
		maxLen = 50;
		black = color(0);
		white = color(255);
	}

	public static void main(String args[]) {
		PApplet.main(new String[] { "BifurkationJP" });
	}


}
