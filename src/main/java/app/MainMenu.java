/*
 * Keeps a list of on-screen buttons and draws them, highlighting the one under the pointer. Each
 * button has a name, id, normal and highlighted image, an optional side image and a centre point.
 * addElement first collects items in parallel Vectors, then createList copies them into parallel
 * arrays; draw and drawSecondCentred read only the arrays, so createList must run after the last
 * addElement and before drawing. Pointer handlers update the static XX and YY, drawing sets the
 * selected name, and getSelected reports it.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu {
	
	/**
	 * Parallel lists: index i of every Vector belongs to the same item; ids and coordinates are
	 * stored as Strings and parsed back in createList.
	 */
	private Vector vName;
	private Vector vId;
	private Vector vSelect;
	private Vector vUnselect;
	private Vector vSecond;
	private Vector vXX;
	private Vector vYY;
	
	private String[] aName;
	private int[] aId;
	private Image[] aSelect;
	private Image[] aUnselect;
	private Image[] aSecond;
	private int[] aXX;
	private int[] aYY;
	
	/**
	 * Static, so the last pointer position is shared by every MainMenu.
	 */
	public static int XX;
	public static int YY;
	
	/**
	 * "N/A" means no item is under the pointer; only draw and drawSecondCentred set a real name.
	 */
	private String select = "N/A";
	private int selectedIndex = -1;
	
	
	public SoundHandler soundHandler;
	
	public MainMenu() {
		
		
		vName   = new Vector();
		vId     = new Vector();
		vSelect = new Vector();
		vUnselect = new Vector();
		vSecond    =    new Vector();
		vXX    =    new Vector();
		vYY    =    new Vector();
		soundHandler=new SoundHandler(this);
	} 
	
	
	/**
	 * Empties only the Vectors; the arrays keep the old items until createList runs again.
	 */
	public void clear() {
	       
		 vName.removeAllElements();
		 vId.removeAllElements();
		 vSelect.removeAllElements();
		 vUnselect.removeAllElements();
		 vSecond.removeAllElements();
		 vXX.removeAllElements();
		 vYY.removeAllElements();
		  
    }
	
	public void addElement(String name,int id,Image select,Image Unselect,Image second, int x,int y) {
         
		vName.addElement(name);
         vId.addElement(""+id);
         vSelect.addElement(select);
         vUnselect.addElement(Unselect);
         vSecond.addElement(second);
         vXX.addElement(""+x);
         vYY.addElement(""+y);        
	}
	
	
	public void createList() {
         
		 // Returns without building arrays only when a name or image list is empty and a
		 // coordinate list is also empty.
		 if((vName.size()==0||vSelect.size()==0||vUnselect.size()==0) && (vXX.size()==0||vYY.size()==0))
        	return;
         aName = new String[vName.size()];
         aId = new int[vId.size()];
         aSelect  = new Image[vSelect.size()];
         aUnselect  = new Image[vUnselect.size()];
         aSecond  = new Image[vSecond.size()];
         aXX= new int[vXX.size()];
         aYY= new int[vYY.size()];
         
		for (int i = 0; i < vName.size(); i++) {
             
        	aName[i]   = (String)vName.elementAt(i);
        	aId[i]   = Integer.parseInt(vId.elementAt(i).toString());
        	aSelect[i]   = (Image)vSelect.elementAt(i);
        	aUnselect[i]   = (Image)vUnselect.elementAt(i);
        	aSecond[i]   = (Image)vSecond.elementAt(i);
        	aXX[i]   = Integer.parseInt(vXX.elementAt(i).toString());
        	aYY[i]   = Integer.parseInt(vYY.elementAt(i).toString());
		}
	}
	
	public void draw(Graphics g) {
		
		for(int i = 0; i<aName.length; i++) {
             
			// The hit test uses the selected image's size around the centre point: an item at
			// (120,100) with an 80x40 image is hit for 80<XX<160 and 80<YY<120.
			if(XX > aXX[i]-aSelect[i].getWidth()/2 && 
			   XX < aXX[i]+aSelect[i].getWidth()/2 &&
		       YY > aYY[i]-aSelect[i].getHeight()/2 &&
		       YY < aYY[i]+aSelect[i].getHeight()/2) {
				select = aName[i];
				g.drawImage(aSelect[i],aXX[i],aYY[i],Graphics.VCENTER | Graphics.HCENTER);
                 
				 if(aSecond[i]!=null)
					 g.drawImage(aSecond[i],aXX[i]-aSelect[i].getWidth()/2-aSecond[i].getWidth(),aYY[i]-aSecond[i].getHeight()/2,Graphics.TOP | Graphics.LEFT);
			                  
			} else{   
				
				     g.drawImage(aUnselect[i],aXX[i],aYY[i],Graphics.VCENTER | Graphics.HCENTER);
				 
				     if(aSecond[i]!=null)
					       g.drawImage(aSecond[i],aXX[i]-aUnselect[i].getWidth()/2-aSecond[i].getWidth(),aYY[i]-aSecond[i].getHeight()/2,Graphics.TOP | Graphics.LEFT);
			              }
		}
	}    
	
	/**
	 * Uses the same hit test as draw, but draws the side image centred on the button's point, on
	 * top of the button.
	 */
	public void drawSecondCentred(Graphics g) {
		
		for(int i = 0; i<aName.length; i++) {
             
			if(XX > aXX[i]-aSelect[i].getWidth()/2 && 
			   XX < aXX[i]+aSelect[i].getWidth()/2 &&
		       YY > aYY[i]-aSelect[i].getHeight()/2 &&
		       YY < aYY[i]+aSelect[i].getHeight()/2) {
				System.out.println("----------Main Draw2222----------------------");
				select = aName[i];
				g.drawImage(aSelect[i],aXX[i],aYY[i],Graphics.VCENTER | Graphics.HCENTER);
                System.out.println("----------Main Draw333----------------------");
				 if(aSecond[i]!=null){
					 g.drawImage(aSecond[i],aXX[i],aYY[i],Graphics.VCENTER | Graphics.HCENTER);
				 }
				 System.out.println("----------Main Draw4444----------------------");
			                  
			} else {   
				
				System.out.println("----------Main Draw55555----------------------");
				     g.drawImage(aUnselect[i],aXX[i],aYY[i],Graphics.VCENTER | Graphics.HCENTER);
				     System.out.println("----------Main Draw66666----------------------");
				     if(aSecond[i]!=null) {
					       g.drawImage(aSecond[i],aXX[i],aYY[i],Graphics.VCENTER | Graphics.HCENTER);
				       }
				     System.out.println("----------Main Draw7777777----------------------");
				 }
		}
	}    
	
	public void pointerPressed(int x,int y) {
		
		selectedIndex = -1;
		select="N/A";
		
		XX=x;
		YY=y;
	}
	
	public void pointerDragged(int x,int y) {
		
		selectedIndex = -1;
		select="N/A";
		
	}
	
	public void pointerReleased(int x,int y) {
		
		selectedIndex = -1;
		// -10 puts the point off every item, so the next draw highlights nothing.
		XX=-10;YY=-10;
		select="N/A";
	}
	
	/**
	 * Returns the name of the item the latest draw found under the pointer, or "N/A" if it found
	 * none or a pointer event has reset it since.
	 */
	public String getSelected() {
		
		return select;
	}
	

}
