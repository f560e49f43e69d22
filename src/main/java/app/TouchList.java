/*
 * Draws a scrollable grid of level cells for easy mode and handles touch input for it, along with
 * a back button and a top ad banner. createList must run before the other methods, because it sets
 * the layout fields they rely on. The pointer methods only record coordinates in XX/YY and
 * backXX/backYY, and dragging also shifts upperY. The next paint uses those values to choose which
 * cell to highlight, and it sets selectedIndex as it draws. A release can switch the display to
 * the play canvas or pass a click to the ad.
 */
package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class TouchList {
	StartMidlet startMidlet;
	ImageLoader imageLoader;
	boolean isFlag=false;
	public int selectedIndex=-1;
	public Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,Font.SIZE_SMALL);
	private Font font1 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_SMALL);;
	public TouchList(StartMidlet startMidlet) {
		this.startMidlet = startMidlet;
	
	}
	private int pressedXX,pressedYY;
	private int backXX,backYY;
	private int rectWidth=240;
	private int rectHeight=40;		
	private Image imgList;
	private Image lockImage;
	private Image selImage;
	private Image unselImage;
	private Image[] noImages;
	private int XX,YY;
	private int upperY;
	private int lowerY;
	private int width;
	private int itemHeight;
	private int height;
	private int tempUpperY;
	private int leftX;
	private int rightX;
	private int gap=10;
	/**
	 * Sets the grid geometry from the cell image, where each row step is the image height plus gap
	 * and each column step is the LevelSel width plus gap. The row span between leftX and rightX
	 * must fit at least one cell, or the division by noOfItemsInARow throws.
	 */
	public void createList(Image img,Image lockImage,int width, int height,int upperY,int lowerY,int listLength) {
		imgList = img;
		this.lockImage=lockImage;
		this.listLength=(listLength);
		this.upperY=upperY;
		tempUpperY=upperY;
		this.lowerY=lowerY;
		this.width=width;
		this.height=height;
		leftX=25;
		rightX=width-20;
		noImages=new Image[this.listLength];
		selImage=ImageLoader.LevelSel;
		unselImage=ImageLoader.LevelUnsel;
		itemHeight = (imgList.getHeight())+gap;
		// For example, width 240 gives a span of 220-25=195, and a 50-pixel image gives 195/60=3
		// cells per row. Then 10 levels make 3 full rows plus a remainder, so 4 lines.
		noOfItemsInARow=(rightX-leftX)/(selImage.getWidth()+gap);
		noOfLine=listLength/noOfItemsInARow;
		if(listLength%noOfItemsInARow!=0)
			noOfLine=noOfLine+1;
		// This is the bottom edge of the full content when it is unscrolled, and pointerDragged
		// uses it to limit how far the content can scroll up.
		tempLowerY=upperY+itemHeight*noOfLine;
		scrollY=0;
		if(this.listLength-1>noOfLine)
		{
			System.out.println("--------------------------------------------------------------------");
			scrollY =upperY;
			scrollHeight=lowerY-upperY;
			scrollHeight=(tempLowerY-(lowerY-upperY))/(this.listLength- noOfLine);
		}
		noOfVisibleLine=scrollHeight/itemHeight+1;
		// Sets the number of characters that fit in 240 pixels of the monospace font, which
		// setStringLength uses as its cut-off.
		noOfChars = rectWidth/font.charWidth('a');
		// Negative coordinates put the pointer off the grid, so the first paint highlights no
		// cell.
		XX=-50;
		YY=-50;
		selectedIndex=-1;
	}

	private int noOfChars = 0;
	private int listLength;
	private int scrollY;
	private int scrollHeight;
	private int noOfItemsInARow;
	private int noOfLine;
	private int noOfVisibleLine; 
	boolean isBackPressed;
	private int tempLowerY;
public void paint(Graphics g) {	
	try{
		g.setFont(font);
		g.drawImage(ImageLoader.optionBg, 0, 0, Graphics.TOP | Graphics.LEFT);
		// The clip uses the fixed top tempUpperY, not the scrolled upperY, so cells dragged above
		// the band or below lowerY are hidden.
		g.setClip(0, tempUpperY,width,lowerY-tempUpperY);
		// selectedIndex is cleared on every paint and set again only when an unlocked cell lies
		// under XX/YY, so it always reflects the most recent paint.
		selectedIndex=-1;
		if(listLength>0){
		int k=0;
	for (int i = 0; i < noOfLine; i++) {
			 prevData=i*noOfItemsInARow;
			 // Column j spans leftX+(w+gap)*j to leftX+(w+gap)*(j+1) and row i spans
			 // upperY+itemHeight*i to the next row, where w is the cell image width. With w=50, a
			 // press at x=100 falls in column 1, which spans 85 to 145.
			 for(int j=0;j<noOfItemsInARow&&(prevData+j<listLength);j++)	{
				 // Highlight the unlocked level cell under the pointer
				 if (MyGameCanvas.isEasy && MyGameCanvas.isunLockedEasy[ prevData+j] && 
						 XX>leftX+((imgList.getWidth()+gap)*j)&&XX<(leftX+(imgList.getWidth()+gap))+((imgList.getWidth()+gap)*j)&&YY>upperY+itemHeight*i&&YY<upperY+itemHeight+(itemHeight*i)){
					 selectedIndex=prevData+j;
						g.drawImage(imgList, (leftX+((imgList.getWidth()+gap)/2))+((imgList.getWidth()+gap)*j),(upperY+itemHeight/2)+itemHeight*i, Graphics.HCENTER | Graphics.VCENTER);
						g.drawImage(selImage, (leftX+((imgList.getWidth()+gap)/2))+((imgList.getWidth()+gap)*j),(upperY+itemHeight/2) + (itemHeight)*i, Graphics.HCENTER | Graphics.VCENTER);
						System.out.println("-----------------select------------");
						
						if(!MyGameCanvas.isunLockedEasy[selectedIndex])
						{
							g.drawImage(lockImage,(leftX+((imgList.getWidth()+gap)/2))+((imgList.getWidth()+gap)*j)+selImage.getWidth()/5,(upperY+itemHeight/2)
									+itemHeight*i+ selImage.getHeight()/5, 0);
							
						}
						// k goes up once per cell in both branches, so it equals prevData+j and
						// indexes that level's number image.
						g.drawImage(ImageLoader.noofLevelImage[k],(leftX+((imgList.getWidth()+gap)/4))+((imgList.getWidth()+gap)*j),upperY+(itemHeight/4)+itemHeight*i, Graphics.TOP | Graphics.LEFT);
						k++;
					}
				else
				{ 
					g.setColor(0,0,255);
					g.setFont(font);
					g.drawImage(imgList, (leftX+((imgList.getWidth()+gap)/2))+((imgList.getWidth()+gap)*j),(upperY+itemHeight/2)+itemHeight*i, Graphics.HCENTER | Graphics.VCENTER);
					g.drawImage(unselImage, (leftX+((imgList.getWidth()+gap)/2))+((imgList.getWidth()+gap)*j),(upperY+itemHeight/2) + (itemHeight)*i, Graphics.HCENTER | Graphics.VCENTER);
					if(MyGameCanvas.isEasy && startMidlet.sub_lvl_unlockedeasy<=listLength)
					{
						if(!MyGameCanvas.isunLockedEasy[prevData+j])
						{
							g.drawImage(lockImage,(leftX+((imgList.getWidth()+gap)/2))+((imgList.getWidth()+gap)*j)+selImage.getWidth()/5,(upperY+itemHeight/2)
								+itemHeight*i+ selImage.getHeight()/5, 0);
						}
						g.drawImage(ImageLoader.noofLevelImage[k],(leftX+((imgList.getWidth()+gap)/4))+((imgList.getWidth()+gap)*j),upperY+(itemHeight/4)+itemHeight*i, Graphics.TOP | Graphics.LEFT);
					}
					k++;
				}	
			  }
			}
		// The scroll bar appears only when there are more lines than fit on screen. Its thumb
		// height, scrollLength-extraLength, reduces to itemHeight*noOfVisibleLine.
		if(noOfLine>noOfVisibleLine)
		{		
			g.setColor(0);
			int scrollWidth=6;
			int scrollLength=noOfLine*itemHeight;
			int smallheight=scrollLength;
			int extraLength=itemHeight*(noOfLine-noOfVisibleLine);
			if(UserInterface.isAdsEnable()){
				g.setColor(255,255,255);
				g.drawRoundRect(rightX-12, tempUpperY,scrollWidth+1, 0+scrollLength-extraLength+120, 2, 2);
				g.setColor(125,125,125);
				g.fillRect(rightX-10, tempUpperY-upperY/4+gap,scrollWidth-2,smallheight-extraLength);
			}else{
				g.setColor(255,255,255);
				g.drawRoundRect(rightX-12, tempUpperY,scrollWidth+1, 0+scrollLength-extraLength+120, 2, 2);
				g.setColor(125,125,125);
				g.fillRect(rightX-10, tempUpperY-upperY/4+(gap/2),scrollWidth-2,smallheight-extraLength);
			}
		}
				}else{
					g.setFont(font);
					g.setColor(0);
					g.drawString("No Match",width/2-font.stringWidth("no match")/2, upperY+(lowerY-upperY)/2-font.getHeight()/2, Graphics.TOP|Graphics.LEFT);
				}
	}	
	catch(Exception e){
		e.printStackTrace();
	}
	// The full-screen clip is restored outside the try block, so the back button and ads still
	// draw even if the list drawing threw.
	g.setClip(0, 0, width,height);
	// The back image is drawn highlighted while the last press outside the list band lies within
	// its bounds at the bottom-left.
	if((backXX>25&&backXX<25+ImageLoader.backSel.getWidth()&&backYY>startMidlet.welcomeCanvas.getHeight()-ImageLoader.backSel.getHeight()&&backYY<startMidlet.welcomeCanvas.getHeight()))
	{
		g.drawImage(ImageLoader.backSel,25 , startMidlet.welcomeCanvas.getHeight()-ImageLoader.backSel.getHeight(), Graphics.TOP | Graphics.LEFT);
	}
	else
		g.drawImage(ImageLoader.backUnsel, 25,startMidlet.welcomeCanvas.getHeight()-ImageLoader.backSel.getHeight(), Graphics.TOP | Graphics.LEFT);				

	if(UserInterface.isAdsEnable()){
			UserInterface.setCordinates(startMidlet.welcomeCanvas.getWidth(), startMidlet.welcomeCanvas.getHeight(), 10, startMidlet.welcomeCanvas.getHeight()-UserInterface.getBottomAdsImageHeight()-15);
			// Ad images taller than 25 pixels are resized to 25 pixels high.
			if(UserInterface.getTopAdsImageHeight()>25)
			{
				UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 25);
			}
			if(UserInterface.getBottomAdsImageHeight()>25)
			{
				UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 25);
			}	
			if(UserInterface.isTopAdsAvl()){
			UserInterface.drawTopADS(g);
			}
	}	
	}
private boolean isDragged=false;

private int prevData=0;
public void pointerPressed(int x, int y) {
	XX=x;pressedXX=x;
	YY=y;pressedYY=y;
	// Only presses outside the list band set the back-button coordinates, so a tap on the list
	// cannot trigger back.
	if(y>tempUpperY&&y<lowerY)
	{
		XX=x;pressedXX=x;
		YY=y;pressedYY=y;
	}
	else
	{
		backXX=x;
		backYY=y;
	}					
	if(UserInterface.isAdsEnable()){
			  // The top ad hit box is centred horizontally and runs from y=10 to 28 plus the ad
			  // height. A press here only marks the ad as selected, and the click itself happens
			  // on release.
			  if(x>(startMidlet.welcomeCanvas.getWidth()/2-UserInterface.getTopAdsImageWidth()/2) && x<((startMidlet.welcomeCanvas.getWidth()/2+UserInterface.getTopAdsImageWidth()/2)) 
  						&& y>(10)
  							&& y<(14+UserInterface.getTopAdsImageHeight()+14)
  								&& UserInterface.isTopAdsAvl() ){
  					UserInterface.isTopAdsSelected(true);
  				}  			
		}
	isDragged=false;
}
public void removeAllSeletedFocus() {
	XX=-10;
	YY=-10;
	selectedIndex=-1;
}

public void pointerReleased(int x, int y) {	
	isDragged=false;
	// The back check on release uses the bottom tenth of the canvas height, not the image height
	// that paint uses. On a hit it clears the main menu, re-initialises the play canvas at 0, and
	// then shows it.
	if((backXX>25&&backXX<25+ImageLoader.backSel.getWidth()&&backYY>startMidlet.welcomeCanvas.getHeight()-startMidlet.welcomeCanvas.getHeight()/10&&backYY<startMidlet.welcomeCanvas.getHeight()))
	{
		System.out.println("---------Back----000----Error");
		startMidlet.welcomeCanvas.mainMenu.clear();
		startMidlet.playCanvas.init(0);						
		System.out.println("---------Back----111----Error");
		startMidlet.display.setCurrent(startMidlet.playCanvas);	
		System.out.println("---------Back----222----Error");
	}
	
	if(UserInterface.isAdsEnable()){
		
		if(x>(startMidlet.welcomeCanvas.getWidth()/2-UserInterface.getTopAdsImageWidth()/2) && x<((startMidlet.welcomeCanvas.getWidth()/2+UserInterface.getTopAdsImageWidth()/2))
			&& y>(10)
				&& y<(14+UserInterface.getTopAdsImageHeight()+14)
					&& UserInterface.isTopAdsAvl()	&& UserInterface.isTopAdsSelected() ){
				UserInterface.clickOnTopAds();
				UserInterface.isTopAdsSelected(false);
				UserInterface.isBottomAdsSelected(false);
			}
	}	
		// Moving every coordinate off-screen means the next paint highlights nothing.
		// selectedIndex keeps the value from the last paint.
		XX=-10;
		YY=-10;
		backXX=-10;
		backYY=-10;
		System.out.println("---------------selected Index---------//"+selectedIndex);	
	}

public void pointerDragged(int x, int y) {
	System.out.println("-----------1111111------------");
	selectedIndex=-1;
	isDragged=true;
	if(y>tempUpperY&&y<lowerY)
	{
		// Movement within 120 pixels horizontally and 20 pixels vertically of the press point
		// counts as a tap, not a scroll.
		if(x>pressedXX-rectWidth/2&&x<pressedXX+rectWidth/2&&y>pressedYY-rectHeight/2&&y<pressedYY+rectHeight/2){
			isDragged=false;
		}					
		else 
			{
			selectedIndex=-1;
			isDragged=true;
			if(noOfLine>noOfVisibleLine)
			{		
				isDragged=true;
				// Each drag event moves the content by a fifth of the total distance from the
				// press point, so holding still while displaced keeps scrolling. A press at y=200
				// that is now at 150 lowers upperY by 10 on each event.
				upperY-=(pressedYY-y)/5;
				scrollY+=((tempUpperY-upperY)/itemHeight);
				if(upperY>tempUpperY)
				{
					upperY=tempUpperY;
					scrollY =tempUpperY;
				}
				// The lowest allowed top stops the content's bottom at lowerY. For example,
				// tempUpperY=60, lowerY=300 and four 70-pixel lines (tempLowerY=340) give a
				// minimum of 20.
				if(upperY<lowerY+tempUpperY-tempLowerY)
				{
					upperY=lowerY+tempUpperY-tempLowerY;
					scrollY=lowerY-scrollHeight;
				}
				else if(upperY<lowerY+tempUpperY-tempLowerY/2)
				{
					scrollY=(lowerY+tempUpperY)/2;
				}
			}
		}
	}
}
public String setStringLength(String s) {
	// Longer strings are cut to noOfChars and gain "...", so a result can be up to three
	// characters longer than noOfChars.
	if (s.length() > noOfChars) {
		s = s.substring(0, (noOfChars));
		s=s+"...";
	} 
	return s;
}
	
}
