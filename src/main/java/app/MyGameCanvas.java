/*
 * A touch-driven memory-match card game in which thirty-six flower cards in rows of six hide pairs
 * that the player turns over two at a time. Pointer handlers record taps, hit-test the grid and
 * set match flags such as whiteTempCount, isSecondCardMatch and isNotMatch. The paint routine
 * reads those same fields to draw the board and HUD, and also the pause, level-failed and
 * level-complete screens chosen by the static Screen value. Level progress is kept through the
 * midlet's RMS handler. A java.util.Timer runs a GameTimer task while the canvas is shown.
 */
package app;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

import newEngine.UserInterface;

public class MyGameCanvas extends GameCanvas{
	public StartMidlet startMidlet;
	public int row = 0, column = 0;
	/**
	 * Difficulty flags shared across the game; only the easy branch draws a board in this canvas.
	 */
	public static boolean isEasy = false, isMedium = false;
	public static boolean isGameCounter = false, isLevelFail = false;
	public static int easyXX = 0, easyYY = 0;
	/**
	 * Pixel spacing between neighbouring cards, added after each card width or height when
	 * stepping through the grid.
	 */
	public static int gap = 0;
	public static int mediumXX = 0, mediumYY = 0;
	public static int hardXX = 0, hardYY = 0;
	public static int easyCardXX = 0, easyCardYY = 0, hintTimer = 0;
	/**
	 * tubeStarXX is the x of the next star drawn in the tube; paint resets it to 2 after every
	 * frame so stars do not drift.
	 */
	public static int starXX = 0, starYY = 0, tubeStarXX = 2;
	public int levelFailXX = 0, LevelFailYY = 0, starLoopcount = 0;
	/**
	 * Hints left this round; newGame restores it to 3 and hintModule never lets it go below zero.
	 */
	public int totalHInt = 3;
	public Sprite flowerSprite, cardSprite, starSprite, tubeSprite;
	public int arrValue = 0;
	/**
	 * One sprite frame number per card cell, in row-major order with six cells per row;
	 * easygameSet writes indices 0 to 35, so the array needs at least 36 elements.
	 */
	public int[] flowerarr;
	/**
	 * True while the card at that index is still in play; matchingComplete clears both cards of a
	 * found pair.
	 */
	public boolean[] isflower;
	/**
	 * Unlock state for 20 easy levels, rebuilt by the constructor so that only the first is open.
	 */
	public static boolean[] isunLockedEasy; 
	public Vector flowervector;
	/**
	 * Screen selects what paint draws: 1 the board, 2 the pause menu, 3 level failed, 4 level
	 * complete, 5 the last level complete; selectedIndex is the pause option under the pointer, or
	 * -1 for none.
	 */
	public static int Screen = 0, selectedIndex = -1;
	public static int gameCounterEasy = 100,tempGameCounter = 0, gameCompleteTime = 0;
	/**
	 * winCounter counts pairs found; 18 pairs use up all 36 cards and end the level.
	 */
	public static int score = 0, timeLeft = 0, winCounter = 0;
	public static int levelindexeasy = 0, levelindexMedium = 0, levelindexHard = 0; 
	public boolean isPause = false, isHintoption = false;
	public MyGameCanvas(StartMidlet startMidlet){
		// false keeps key events delivered to this canvas instead of suppressing them.
		super(false);
		setFullScreenMode(true);
		this.startMidlet = startMidlet;
		// The flower strip holds 36 equal frames side by side, so one frame is a thirty-sixth of
		// the image width.
		flowerSprite = new Sprite(ImageLoader.flowerSprite, (ImageLoader.flowerSprite.getWidth() / 36), ImageLoader.flowerSprite.getHeight());
		flowervector = new Vector();
		starSprite = new Sprite(ImageLoader.stars);
		tubeSprite = new Sprite(ImageLoader.tube);
		// Parks the star off-screen until a match gives it a position.
		starSprite.setRefPixelPosition(-100, -100);
		tabtoContinue = new TabtoContinue(this);
		isunLockedEasy = new boolean[20];
		isunLockedEasy[0] = true;
		for (int i = 1; i < isunLockedEasy.length; i++) {
			isunLockedEasy[i] = false;
		}
		
	}
	
	
	
	/**
	 * Overload with no Graphics argument that draws straight into the GameCanvas off-screen
	 * buffer. A repaint() call only copies that buffer to the display, so new frames come from
	 * calling this method through myPaint.
	 */
	protected void paint(){
		Graphics g = getGraphics();
		g.setColor(0x000000);
		// Clears the whole buffer to black before the background, so nothing from the previous
		// state shows through.
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(ImageLoader.optionBg, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
		if(Screen==1){
			if(isEasy){
				// Fewer than 18 pairs found means the round is still being played.
				if(winCounter != 18){
					easyLevel(g);
					// Draws one star per pair found, each half a star width to the right of the
					// last; with a 20 pixel star the x values are 2, 12, 22 and so on.
					for (int i = 0; i < starLoopcount; i++) {
						g.drawImage(ImageLoader.stars, tubeStarXX, getHeight()/6, Graphics.TOP | Graphics.LEFT);
						tubeStarXX += ImageLoader.stars.getWidth()/2;
					}
					tubeStarXX = 2;
					// The flying star is drawn only after both cards of the match have been
					// removed, offset from the first card by starXX and starYY.
					if(isMatch){
						if(!isflower[tempflowerIndex] && !isflower[flowerIndex]){
							starSprite.setRefPixelPosition(starTempXX - starXX, StarTempYY - starYY);
							starSprite.paint(g);
						}
					}
				}else{
					// Level indices 0 to 18 lead to the level-complete screen, while index 19 goes
					// to screen 5 instead.
					if(levelindexeasy < 19){
						if(levelindexeasy < 19){
							scoreModule();
							if (startMidlet.playCanvas.isSoundOn) {
								startMidlet.welcomeCanvas.mainMenu.soundHandler.levelCompelete(1);
							}
							// Leaving screen 1 here stops the next frame from entering this branch
							// again, so the time bonus and the sound are applied once.
							Screen = 4;
							isGameCounter = false;
							// Moves the stored press off-screen so that no button on the next
							// screen starts out highlighted.
							pointerPressedXX= -100;
							pointerPressedYY= -100;
						}
					}else {
						Screen = 5;
						isGameCounter = false;
						startMidlet.rmsHandler.saveLevelRecord(levelindexeasy);
					}
				}
			}
			UIGameCanvas(g);
		}else if (Screen==2) {
			pauseOption(g);
		}else if (Screen==3) {
			// Level-failed screen: a static grid of card backs and the HUD icons under an overlay,
			// followed by Replay and Main Menu buttons.
			if(isEasy){
				easyCardXX = 10;
				easyCardYY = 85;
				for (int i = 0;i < row;i++) {
					for (int j = 0;j < column;j++) {
						g.drawImage(ImageLoader.card,easyCardXX,easyCardYY,Graphics.TOP|Graphics.LEFT);
						easyCardXX = easyCardXX + ImageLoader.card.getWidth() + gap;
					}
					easyCardXX = 10;
					easyCardYY = easyCardYY + ImageLoader.card.getHeight() + gap;
				}	
				g.drawImage(ImageLoader.hint_Unsel, 15, getHeight()/10,Graphics.TOP|Graphics.LEFT); 
				g.drawImage(ImageLoader.Pause_Unsel, getWidth()-ImageLoader.pause_Sel.getWidth()/2*3, getHeight()/10,Graphics.TOP|Graphics.LEFT); 
				g.drawImage(ImageLoader.tube, 2,getHeight()/6, Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.transparentImg,0, 0,Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.bg,getWidth()/2,getHeight()/2+20, Graphics.HCENTER | Graphics.VCENTER);
				g.drawImage(ImageLoader.levelFailed,getWidth()/5,getHeight()/3+21, Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.Sorry,getWidth()/5+getWidth()/9,getHeight()/3+25+ImageLoader.levelFailed.getHeight(), Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.timeOut, getWidth()/6,getHeight()/3+28+ImageLoader.levelFailed.getHeight()*2, Graphics.TOP | Graphics.LEFT);
				// A button is drawn in its selected form while the last pointer position XX,YY
				// lies inside its rectangle; pointerReleased uses the same rectangle for Replay.
				if((XX > (getWidth()/10)) && (XX < (getWidth()/10+(ImageLoader.Replay.getWidth())))&&
						(YY > ((getHeight()/3)+13+ImageLoader.levelFailed.getHeight()*4)) && (YY < (((getHeight()/3)+13+ImageLoader.levelFailed.getHeight()*5)))	){
					g.drawImage(ImageLoader.ReplaySel,getWidth()/10,getHeight()/3+13+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}else {
					g.drawImage(ImageLoader.Replay,getWidth()/10,getHeight()/3+13+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}
				if((XX > (getWidth()/2+29)) && (XX < (getWidth()/2+ImageLoader.mainMenu.getWidth()+29))&& 
						(YY > (getHeight()/3+13+ImageLoader.levelFailed.getHeight()*4)) && (YY < ((getHeight()/3+13+ImageLoader.levelFailed.getHeight()*5)))){
					g.drawImage(ImageLoader.MainMenuSel,getWidth()/2+29,getHeight()/3+13+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}else {
					g.drawImage(ImageLoader.mainMenu,getWidth()/2+29, getHeight()/3+13+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}
			}
		}else if(Screen == 4){
			// Level-complete screen, built like the failed screen but showing the final score
			// together with Menu and Next Level buttons.
			if(isEasy){
				easyCardXX = 10;
				easyCardYY = 85;
				for (int i = 0;i < row;i++) {
					for (int j = 0;j < column;j++) {
						g.drawImage(ImageLoader.card,easyCardXX,easyCardYY,Graphics.TOP|Graphics.LEFT);
						easyCardXX = easyCardXX + ImageLoader.card.getWidth() + gap;
					}
					easyCardXX = 10;
					easyCardYY = easyCardYY + ImageLoader.card.getHeight() + gap;
				}	
				g.drawImage(ImageLoader.hint_Unsel, 15, getHeight()/14,Graphics.TOP|Graphics.LEFT); 
				g.drawImage(ImageLoader.Pause_Unsel, getWidth()-(ImageLoader.pause_Sel.getWidth()*2), getHeight()/14,Graphics.TOP|Graphics.LEFT); 
				g.drawImage(ImageLoader.tube, 2, getHeight()/8, Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.transparentImg,0, 0,Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.bg,getWidth()/2+3,getHeight()/2+16, Graphics.HCENTER | Graphics.VCENTER);
				g.drawImage(ImageLoader.LevelCom,getWidth()/5,getHeight()/3+15, Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.Didit,getWidth()/5+getWidth()/11,getHeight()/3+20+ImageLoader.levelFailed.getHeight(), Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.YourScore, getWidth()/6,getHeight()/3+25+ImageLoader.levelFailed.getHeight()*2, Graphics.TOP | Graphics.LEFT);
				// The score is drawn just right of the YourScore label and already includes the
				// time bonus from scoreModule.
				g.drawString(score+"", +getWidth()/6+ImageLoader.YourScore.getWidth() +10,getHeight()/3+25+ImageLoader.levelFailed.getHeight()*2, 0);

				if((XX > (getWidth()/10-8)) && (XX < (getWidth()/10+(ImageLoader.Replay.getWidth())-8)) &&
						(YY > (getHeight()/3+8+ImageLoader.levelFailed.getHeight()*4)) && 
						(YY < (getHeight()/3+8+ImageLoader.levelFailed.getHeight()*5))	){
					g.drawImage(ImageLoader.menuSel, getWidth()/10+5,getHeight()/3+8+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}else {
					g.drawImage(ImageLoader.menuUnsel,getWidth()/10+5,getHeight()/3+8+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}

				if((XX > (getWidth()/2)) && (XX < (getWidth()/2)+ImageLoader.NextLevelUnSel.getWidth()) &&
						(YY > ((getHeight()/3)+8+ImageLoader.levelFailed.getHeight()*4)) && (YY < ((getHeight()/3)+8+ImageLoader.levelFailed.getHeight()*5))
				){
					g.drawImage(ImageLoader.NextLevelSel,getWidth()/2-9,getHeight()/3+8+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}else {
					g.drawImage(ImageLoader.NextLevelUnSel,getWidth()/2-9,getHeight()/3+8+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
				}
			}
		}else if(Screen == 5){
			// Shown after the last easy level, with a Replay button that reshuffles the board and
			// a Menu button.
			g.drawImage(ImageLoader.transparentImg,0, 0,Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageLoader.bg,getWidth()/2,getHeight()/2+10, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(ImageLoader.LevelCom,getWidth()/5,getHeight()/3+20, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageLoader.Didit,getWidth()/5+getWidth()/11,getHeight()/3+30+ImageLoader.levelFailed.getHeight(), Graphics.TOP | Graphics.LEFT);

			if((XX > (getWidth()/10)) && (XX < (getWidth()/10+(ImageLoader.Replay.getWidth())))&&
					(YY > (getHeight()/3+ImageLoader.levelFailed.getHeight()*4)) && (YY < (((getHeight()/3+ImageLoader.levelFailed.getHeight()*5)))	)){
				g.drawImage(ImageLoader.ReplaySel,getWidth()/10,getHeight()/3+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
			}else {
				g.drawImage(ImageLoader.Replay,getWidth()/10,getHeight()/3+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
			}
			if((XX > (getWidth()/2+29)) && (XX < (getWidth()/2+29+ImageLoader.mainMenu.getWidth()))&& 
					(YY > (getHeight()/3+ImageLoader.levelFailed.getHeight()*4)) && (YY < ((getHeight()/3+ImageLoader.levelFailed.getHeight()*5)))){
				g.drawImage(ImageLoader.menuSel,getWidth()/2+29, getHeight()/3+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
			}else {
				g.drawImage(ImageLoader.menuUnsel,getWidth()/2+29, getHeight()/3+ImageLoader.levelFailed.getHeight()*4, Graphics.TOP | Graphics.LEFT);
			}
		}

		
		// Copies the finished off-screen buffer to the display in one step.
		flushGraphics();
	}
	/**
	 * Reads the saved records and advances levelindexeasy and the unlock count only when
	 * levelindexeasy+1 is not already stored. For example, with levelindexeasy 3 and a stored 4
	 * the index stays at 3.
	 */
	public void nextEasyLevelIncrement(){
		System.out.println("---------Next Level-----1----");
		boolean isNextLevelNew = true;
		startMidlet.rmsHandler.readLevelRecord();
		if(RMSHandler.Level.length>0){
			for (int i = 0; i < RMSHandler.Level.length; i++) {
				if(RMSHandler.Level[i] == levelindexeasy+1){
					isNextLevelNew = false;
					break;
				}
			}
		}
		if(isNextLevelNew){
			startMidlet.sub_lvl_unlockedeasy++;
			this.levelindexeasy++;
		}
		// The current index is saved whether or not it advanced.
		startMidlet.rmsHandler.saveLevelRecord(levelindexeasy);
	}
	/**
	 * Each time the canvas becomes visible, the game timer is scheduled and the sounds are loaded.
	 */
	public void showNotify(){
			StartTimer();
			startMidlet.welcomeCanvas.mainMenu.soundHandler.loadsound();
	}
	/**
	 * Cancels the timer when the canvas is hidden, so no ticks run in the background.
	 */
	public void hideNotify(){
		StopTimer();
	}
	/**
	 * Draws the two pause options, resume at index 0 and main menu at index 1, stacked from a
	 * third of the screen height down. The option under the pointer is drawn selected and stored
	 * in selectedIndex, which pointerReleased passes to handleOk.
	 */
	public void pauseOption(Graphics g){
		int tx = 35, ty = getHeight()/3; 
		for (int i = 0; i < 2; i++) {
			// Both options share the same horizontal hit range, starting at x 70, and only the
			// vertical range moves with ty.
			if((XX > ((tx*2))) && ((XX < (tx*2)+ImageLoader.pauseScreen[0].getWidth()+15))&& 
					(YY > ((ty))) && ((YY < (ty+ImageLoader.pauseScreen[0].getHeight()+10)))){
				if(i == 0){
					g.drawImage(ImageLoader.pauseScreenSel[0], (tx*2)+8,ty+8, Graphics.TOP | Graphics.LEFT);
				}else if (i == 1) {
					g.drawImage(ImageLoader.pauseScreenSel[1], (tx*2)-12,ty+8, Graphics.TOP | Graphics.LEFT);
				}
				selectedIndex = i;
			}else {
				if(i == 0){
					g.drawImage(ImageLoader.pauseScreen[0], (tx*2)+8,ty+8, Graphics.TOP | Graphics.LEFT);
				}else if (i == 1) {
					g.drawImage(ImageLoader.pauseScreen[1], (tx*2)-12,ty+8, Graphics.TOP | Graphics.LEFT);
				}
			}
			// The next option starts one selected-image height plus 25 pixels lower; on a 320
			// pixel screen the first starts at y 106.
			ty = ty+ImageLoader.pauseScreenSel[0].getHeight()+25;
		}
		// On the pause screen the ads are placed between a quarter of the height and a band above
		// the bottom, and their heights are capped at 25 pixels.
		if(UserInterface.isAdsEnable()){
			UserInterface.setCordinates(getWidth(), getHeight(), getHeight()/4, getHeight()-UserInterface.getBottomAdsImageHeight()*2-40);
			if(UserInterface.getTopAdsImageHeight() > 25){
				UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 25);
			}
			if(UserInterface.getBottomAdsImageHeight() > 25){
				UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 25);
			}
			if(UserInterface.isTopAdsAvl()){
				UserInterface.drawTopADS(g);
			}
			if(UserInterface.isBottomAdsAvl()){
				UserInterface.drawBottomADS(g);
			}
		}
	}
	/**
	 * Holds the last value returned by randomNumber, which easyLevel also reads.
	 */
	int randomNumber =0 ;
	Random aRandom = new Random();
	/**
	 * Returns a value from 0 to end-1; end must be positive.
	 */
	public int randomNumber(int end){
		randomNumber = aRandom.nextInt(end);
		return randomNumber;
	}
	/**
	 * Draws the in-game HUD for easy mode: the hint icon and count, the pause icon, the tube, and
	 * the time and score values.
	 */
	public void UIGameCanvas(Graphics g){
			if(isEasy){
				g.drawImage(ImageLoader.hint_Unsel, 5, getHeight()/10+1,Graphics.TOP|Graphics.LEFT); 
				g.drawString(totalHInt+"", 19+ImageLoader.hint_Unsel.getWidth(), getHeight()/10, 0);
				// The pause icon stays selected while the stored press lies on it.
				if(pointerPressedXX > (getWidth()-ImageLoader.pause_Sel.getWidth()*2 +4) && pointerPressedXX < (getWidth()-ImageLoader.pause_Sel.getWidth() +4) &&
						pointerPressedYY> (getHeight()/10) && pointerPressedYY < (getHeight()/10)+ImageLoader.pause_Sel.getHeight()){
					g.drawImage(ImageLoader.pause_Sel, getWidth()-ImageLoader.pause_Sel.getWidth()*2 +4, getHeight()/10 , Graphics.TOP | Graphics.LEFT);
				}else {
					g.drawImage(ImageLoader.Pause_Unsel, getWidth()-ImageLoader.pause_Sel.getWidth()*2 +4, getHeight()/10 , Graphics.TOP | Graphics.LEFT);
				}
				tubeSprite.setRefPixelPosition(2, getHeight()/6);
				tubeSprite.paint(g);
				g.drawImage(ImageLoader.Time, getWidth()/3+15, getHeight()/10 , Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoader.score, getWidth()-getWidth()/3-10, getHeight()/10,Graphics.TOP | Graphics.LEFT);
				g.drawString(score+"",getWidth()-getWidth()/3+12, getHeight()/10,0);
				g.drawString(gameCounterEasy+"",(getWidth()/2), getHeight()/10, 0);
				if(UserInterface.isAdsEnable()){
					UserInterface.setCordinates(getWidth(), getHeight(),0 , getHeight());
					// On the board, a bottom ad shorter than 25 pixels is raised to 25, and only
					// the top ad is drawn.
					if(UserInterface.getBottomAdsImageHeight() < 25){
						UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 25);
					}
					if(UserInterface.isTopAdsAvl()){
						UserInterface.drawTopADS(g);
					}
				}
			}
		}
	int hintXX = 0, hintYY = 0, hintFiXX = 0, hintFixYY = 0;
	int k = 0, gapX = 0, gapY = 0 , FrameCount = 0 ,yellowCardCount = 0,tempAnimationY = 0,animationY = 0;

	/**
	 * Draws the board: all remaining flower faces first, then a card back over each remaining card
	 * unless a hint is showing. After that it draws the first turned card in white and, over the
	 * pressed card, the currently selected flower.
	 */
	public void easyLevel(Graphics g){
		easyXX = 10;
		easyYY = 85;
		easyCardXX = 10;
		easyCardYY = 85;
		hintFiXX = 10;
		hintFixYY = 70;
		// Splits the last random value into a column and a row of the six-wide grid; for example,
		// 14 gives column 2, row 2.
		hintXX = randomNumber %6;
		hintYY = randomNumber/6;
		gap = 2;
		gapX = 2;
		// The faces must be drawn before the backs so that the backs cover them.
		drawEasyFlowers(g);
		yellowCardCount = 0;
		for (int i = 0;i < row;i++) {
			for (int j = 0;j < column;j++) {
				// yellowCardCount is the running cell index and matches the order of isflower and
				// flowerarr.
				if(isflower[yellowCardCount]){
					if(!isHintoption){
						g.drawImage(ImageLoader.card,easyCardXX,easyCardYY,Graphics.TOP|Graphics.LEFT);
					}
				}
				// The first turned card is redrawn as a white card, three pixels left of its cell,
				// showing its flower.
				if(iswhiteTemp){
					g.drawImage(ImageLoader.whiteCard,tempXX-3,tempYY,Graphics.TOP|Graphics.LEFT);
					flowerSprite.setFrame(tempFrame);
					flowerSprite.setRefPixelPosition(tempXX-3,tempYY);
					flowerSprite.paint(g);
				}
				// A pressed card still in play is shown face up only after a turn has started,
				// that is when whiteTempCount is above 0.
				if(isflower[yellowCardCount] && 
						(pointerPressedXX > easyCardXX+4) && (pointerPressedXX < (easyCardXX+ImageLoader.card.getWidth()-4))&&
						(pointerPressedYY > easyCardYY) && (pointerPressedYY < easyCardYY+ImageLoader.card.getHeight())){
					if(whiteTempCount == 0){
						flowerSprite.setRefPixelPosition(-100,-100);

					}else {
						g.drawImage(ImageLoader.whiteCard,easyCardXX,easyCardYY,Graphics.TOP|Graphics.LEFT);
						flowerSprite.setFrame(flowerarr[flowerIndex]);
						flowerSprite.setRefPixelPosition(easyCardXX,easyCardYY);
						flowerSprite.paint(g);

						isMatch = false;
					}
				}

				easyCardXX = easyCardXX+ImageLoader.card.getWidth()+gap;
				yellowCardCount++;
			}
			easyCardXX =  10;
			easyCardYY = easyCardYY+ImageLoader.card.getHeight()+gap;
		}
	}
	/**
	 * Builds a new deal: 10 distinct frames appear twice each and 4 more distinct frames appear
	 * four times each, which gives 36 cards or 18 pairs. It then shuffles the cards and starts a
	 * new round through resetGame.
	 */
	public void easygameSet(){
		System.out.println("-------------easy Game Set-----------");
		for (int i = 0; i < isflower.length; i++) {
			isflower[i] = true;
		}
		// Picks 10 distinct frames from 0 to 34; a repeat decrements i so the slot is drawn again.
		for (int i = 0; i < 10; i++) {
			ran=randomNumber(35);
			flowerarr[i] = ran;
			for (int j = 0; j < i; j++) {
				if(ran == flowerarr[j]){
					i--;
					break;
				}
				flowerarr[i] = ran;
			}
		}
		boolean isRepeated = false;
		// Adds 4 more frames, checked against every frame chosen so far, into slots 10 to 13.
		for (int i = 0; i < 4; i++) {
			ran=randomNumber(35);
			isRepeated = false;
			for (int k = 0; k < 10+i; k++) {
				if(ran == flowerarr[k]){
					i--;
					isRepeated = true;
					break;
				}
			}
			if(!isRepeated){
				flowerarr[10+i] = ran;
			}
		}
		// Slots 14 to 23 copy slots 0 to 9, which gives each of the first ten frames its pair.
		for (int i = 14; i < 24; i++) {
			flowerarr[i] = flowerarr[i-14];
		}
		// Each group of three writes the same source slot, because i and j both rise; for example,
		// slots 24, 25 and 26 all read slot 10. The j-- then moves the next group on to slot 11,
		// and so on up to slot 13.
		int i = 24, j = 14;
		while(i < 36){
			for (int k = 0; k < 3; k++) {
				flowerarr[i] = flowerarr[i-j];
				i++;
				j++;
			}
			j--;
		}
		resetGame();
	}
	/**
	 * Lays out every card face that is still in play, six per row; the caller must set easyXX to
	 * the left margin first.
	 */
	public void drawEasyFlowers(Graphics g){
		easyYY = 85;
		for (int i = 0; i < flowerarr.length; i++) {
			if(i != 0 && i%6 == 0){
				easyXX = 10;
				easyYY = easyYY+ImageLoader.card.getHeight()+gap;
			}
			flowerSprite.setFrame(flowerarr[i]);
			flowerSprite.setRefPixelPosition(easyXX,easyYY);	
			if(isflower[i])
				flowerSprite.paint(g);
			easyXX = easyXX+ImageLoader.card.getWidth()+gap;
		}
	}
	int ran = 0;
	/**
	 * Shuffles the deal by pushing every frame into the vector and drawing them back out at random
	 * positions until the vector is empty. It then resets the round state through newGame.
	 */
	public void resetGame(){
		flowerIndex = 0;
		for (int i = 0; i < flowerarr.length; i++) {
			flowervector.addElement(flowerarr[i]+"");
		}
		for (int i = 0; i < flowerarr.length; i++) {
			flowerarr[i] = 0;
			// Drawing from a shrinking vector uses each card exactly once.
			ran=randomNumber(flowervector.size());
			flowerarr[i] = Integer.parseInt(flowervector.elementAt(ran)+"");
			flowervector.removeElementAt(ran);
		}
		newGame();
	}
	public int tempFrame = 0, tempXX = 0, tempYY = 0, whiteTempCount = 0, starTempXX = 0, StarTempYY = 0;
	boolean isBlue = false , iswhiteTemp = false;
	/**
	 * Updates the turn state for the card under XX,YY, whose index the caller has already put in
	 * flowerIndex.
	 */
	public void matchTheFlower(){
		if(isEasy){
			easyCardXX = 10;
			easyCardYY = 85;
			// On iteration i the position tested is cell i-1, since the step comes after the test
			// and is skipped at i 0.
			for (int i = 0; i <= flowerarr.length; i++) {
				if((XX > easyCardXX) && (XX < easyCardXX+ImageLoader.card.getWidth()) &&
						(YY > easyCardYY) && (YY < easyCardYY+ImageLoader.card.getHeight())
				){
					// Second card of a turn: the same frame at a different index counts as a
					// match.
					if((tempFrame == flowerarr[flowerIndex]) && whiteTempCount == 2 && tempflowerIndex != flowerIndex){
						isSecondCardMatch = true;
					}else {
						// First card of a turn: remembers its frame, index and position so it
						// stays shown and can be compared with the next card.
						if(!isNotMatch && whiteTempCount == 1){
							tempFrame = flowerarr[flowerIndex];
							iswhiteTemp = true;
							tempflowerIndex = flowerIndex;
							starTempXX = tempXX = easyCardXX;
							StarTempYY = tempYY = easyCardYY;
							System.out.println("-------Temp XX=--------//"+tempXX);
							System.out.println("-------Temp YY=--------//"+tempYY);
							System.out.println("--------Temp Frame---//"+tempFrame);
							System.out.println("----Not Match---1--/");
						}else if(whiteTempCount == 2){
								isNotMatch = true;
								System.out.println("----Not Match---2--");
						}
					}
				}
				if(i != 0){
					if(i%6 == 0){
						easyCardXX = 10;
						easyCardYY = easyCardYY+ImageLoader.card.getHeight()+gap;
					}else {
						easyCardXX = easyCardXX+ImageLoader.card.getWidth()+gap;
					}
				}
			}
		}
	}
	/**
	 * Records a found pair by adding 2 points and one tube star, removing both cards from play and
	 * resetting the turn counter for the next pair.
	 */
	public void matchingComplete(){
		if (startMidlet.playCanvas.isVibrationOn) {
			startMidlet.display.vibrate(100);
		}
		starXX = starYY = 0;
		winCounter++;
		score += 2;
		starLoopcount++;
		iswhiteTemp = true;
		whiteTempCount = 0;
		isMatch = true;
		// Both cards leave play, so the board no longer draws them and taps no longer hit them.
		isflower[tempflowerIndex] = false;
		isflower[flowerIndex] = false;
		// Moves the white first-card image off-screen.
		tempXX = tempYY = -100;

	}
	/**
	 * Uses up one hint and shows all faces by hiding the backs; while isHintoption is set, both
	 * pointer handlers ignore input.
	 */
	public void hintModule(){
		if(totalHInt > 0){
			totalHInt--;
		}
		XX = YY = -100;
		isHintoption = true;
	}
	/**
	 * Adds a time bonus of twice the seconds remaining: with gameCounterEasy 40 and
	 * gameCompleteTime 10 the bonus is 60, so 18 pairs score 36 + 60 = 96.
	 */
	public void scoreModule(){
		System.out.println("--------Score-----//"+score);
		if(isEasy){
			if(gameCounterEasy > gameCompleteTime){
				timeLeft = gameCounterEasy-gameCompleteTime;
				timeLeft = timeLeft*2;
			}
		}
		score += timeLeft;
	}
	/**
	 * Acts on a pause option: 0 restarts the game counter and returns to the board, while 1 resets
	 * the play canvas to its easy settings and shows it.
	 */
	public void handleOk(int index){
		if(index == 0){//resume
			isGameCounter = true;
			Screen = 1;
		}else if (index == 1) {// main Menu
			System.out.println("------------HandleOK0----------");
			startMidlet.playCanvas.easyLevelSetting();
			startMidlet.welcomeCanvas.mainMenu.clear();
			startMidlet.playCanvas.init(0);
			startMidlet.setDisplayCurrent(startMidlet.playCanvas);
		}
		XX = YY = -100;
	}
	/**
	 * Resets every per-round field and starts the clock at 100 on screen 1.
	 */
	public void newGame(){
		isLevelFail = false;
		totalHInt = 3;
		iswhiteTemp = false;
		isHintoption = false;
		isGameCounter = true;
		Screen = 1;
		gameCounterEasy = 100;
		hintXX = 0; hintYY = 0; hintFiXX = 0; hintFixYY = 0; starTempXX = 0; StarTempYY = 0; tubeStarXX = 2; starLoopcount = 0;
		tempGameCounter = 0; starXX = 0; starYY = 0; hintTimer = 0; score = 0; timeLeft = 0; whiteTempCount = 0;
		winCounter = 0;
		isMatch = false; isFrameCount = false; tempflowerIndex = 0;
		yellowCardCount = 0 ; tempFrame = 0; flowerIndex=0 ; FrameCount = 0; 
		// The value -100 places positions off-screen, so no hit test matches them until the next
		// tap.
		yellowCardCount = 0; tempAnimationY = 0; animationY = 0; tempXX = tempYY = easyCardXX = easyCardYY = XX = YY = -100;
	
	}
	/**
	 * The value -100 means no pointer position.
	 */
	int XX = -100, YY = -100, pointerPressedXX = -100, pointerPressedYY = -100;
	boolean isFrameCount = false, isMatch = false, isNotMatch = false, isCardClose = false, isSecondCardMatch = false;
	/**
	 * Records the press and, on the board, turns over any card still in play that lies under it.
	 * On the pause screen it marks a pressed ad so the release can open it.
	 */
	public void pointerPressed(int x, int y)
	{
		if(!isHintoption){
			// While a second-card match is pending, the stored position is kept, so the new tap
			// does not move it.
			if(!isSecondCardMatch){
				XX = x; pointerPressedXX = x;
				YY = y; pointerPressedYY = y;
			}
			if(Screen == 1){
				if(isEasy){
					easyYY = 85; easyXX = 10;
					// Walks the 36 cells from 1, testing cell i-1, and steps to a new row after
					// every sixth cell.
					for (int i = 1; i <= flowerarr.length; i++) {
						if(isflower[i-1] && pointerPressedXX > easyXX && 
								pointerPressedXX < easyXX+ImageLoader.card.getWidth() && pointerPressedYY > easyYY && 
								pointerPressedYY < easyYY+ImageLoader.card.getHeight()){
							flowerIndex = i-1;
							// The turn counter goes from 0 to 1 to 2 and stops at 2.
							if(whiteTempCount >= 0 && whiteTempCount < 2){
								whiteTempCount++;
							}
							matchTheFlower();

						}
						if(i%6 == 0) {
							easyXX =10;
							easyYY = easyYY+ImageLoader.card.getHeight()+gap;
						}else {
							easyXX = easyXX+ImageLoader.card.getWidth()+gap;
						}
					}
					if(pointerPressedXX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && pointerPressedXX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2
							&& pointerPressedYY > 0 && pointerPressedYY < 20 && UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl()){
						UserInterface.isTopAdsSelected(true);
					}
				}
				// A press on the pause icon only sets isPause; the pause screen opens on release.
				if(pointerPressedXX > (getWidth()-ImageLoader.pause_Sel.getWidth()*2) && pointerPressedXX < (getWidth()-ImageLoader.pause_Sel.getWidth()) &&
						pointerPressedYY > (getHeight()/10) && pointerPressedYY < (getHeight()/10)+ImageLoader.pause_Sel.getHeight()){
					System.out.println("----------pause esl--------");
					isPause = true;
				
				}
				repaint();
				// After a mismatch, isCardClose is set on the next press.
				if(isNotMatch){
				
					isCardClose = true;
				}
			}else if(Screen == 2){
				if(UserInterface.isAdsEnable()){
					if(pointerPressedXX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && pointerPressedXX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2
							&& pointerPressedYY > getHeight()/4 && pointerPressedYY < (getHeight()/4)+ UserInterface.getTopAdsImageHeight()){
						if(UserInterface.isAdsEnable()){
							UserInterface.isTopAdsSelected(true);
						}
					}else if (pointerPressedXX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && pointerPressedXX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2
							&& pointerPressedYY > getHeight()-UserInterface.getBottomAdsImageHeight()*2-65 && pointerPressedYY < (getHeight()-UserInterface.getBottomAdsImageHeight()*2)
							&& UserInterface.isAdsEnable()) {
						UserInterface.isBottomAdsSelected(true);
					}
				}
			}
		}
	}
	int flowerIndex = 0, tempflowerIndex = 0;
	/**
	 * Acts on the button under the release point for the current screen and then clears the stored
	 * positions, so no button stays highlighted.
	 */
	public void pointerReleased(int x, int y)
	{
		if(!isHintoption){
			XX = x;
			YY = y;
			if(Screen == 1){
				// Pause icon positions differ by mode: easy uses a tenth of the height, medium a
				// fourteenth.
				if(isEasy && XX > (getWidth()-ImageLoader.pause_Sel.getWidth()*2 +4) && XX < (getWidth()-ImageLoader.pause_Sel.getWidth() +4) &&
						YY> (getHeight()/10) && YY < (getHeight()/10)+ImageLoader.pause_Sel.getHeight()){
					System.out.println("---------------Resume---------");
					Screen = 2;
					isPause = false;
					isGameCounter = false;

				}
				else if(isMedium && XX > (getWidth()-ImageLoader.pause_Sel.getWidth()*2 ) && XX < (getWidth()-ImageLoader.pause_Sel.getWidth()) &&
						YY> (getHeight()/14) && YY < (getHeight()/14)+ImageLoader.pause_Sel.getHeight()){

					Screen = 2;
					isPause = false;
					isGameCounter = false;

				}
				// The hint button works only while hints remain.
				if(isEasy && totalHInt > 0 && 
						XX > 10 && XX < 10+ImageLoader.hint_Unsel.getWidth()+5 &&
						YY> getHeight()/10 && YY < (getHeight()/10)+ImageLoader.hint_Unsel.getHeight() ){
					hintModule();
				}else 	if(isMedium && totalHInt > 0 && 
						XX > 10 && XX < 10+ImageLoader.hint_Unsel.getWidth() +5 &&
						YY> getHeight()/14 && YY < (getHeight()/14)+ImageLoader.hint_Unsel.getHeight()){
					hintModule();
				}
				if(isEasy && XX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && XX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2
						&& YY > 0 && YY < 25 && UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl()){
					UserInterface.clickOnTopAds();
					UserInterface.isTopAdsSelected(false);
				}
				// Clears the pause selection so that a stale index is not acted on later.
				selectedIndex = -1;
		
			}
			else if(Screen == 2){
				// selectedIndex was set by pauseOption while the pointer was over an option.
				if(selectedIndex >=0){
					handleOk(selectedIndex);
				}
				if(UserInterface.isAdsEnable()){
					if (XX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && XX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2
							&& YY > getHeight()/4 && YY < (getHeight()/4)+ UserInterface.getTopAdsImageHeight()){
						if(UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected()){
							UserInterface.clickOnTopAds();
							UserInterface.isTopAdsSelected(false);
						}
					}else if (	XX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && XX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2
							&& YY > getHeight()-UserInterface.getBottomAdsImageHeight()*2-65 && YY < (getHeight()-UserInterface.getBottomAdsImageHeight()*2)
							&& UserInterface.isBottomAdsAvl() && UserInterface.isBottomAdsSelected()) {
						UserInterface.clickOnBottomAds();
						UserInterface.isBottomAdsSelected(false);
					}
				}
				pointerPressedXX = pointerPressedYY	= -100;
			}else if (Screen==3) {

				System.out.println("--------------level Fail---------");
				// Replay goes to the continue screen, through a full-screen ad when ads are
				// enabled.
				if((XX > (getWidth()/10)) && (XX < (getWidth()/10+(ImageLoader.Replay.getWidth())))&&
						(YY > ((getHeight()/3)+13+ImageLoader.levelFailed.getHeight()*4)) && (YY < (((getHeight()/3)+13+ImageLoader.levelFailed.getHeight()*5)))	){
					if(isEasy){
						if(UserInterface.isAdsEnable()){
							UserInterface.gotoFullScrAdPageNavigation(tabtoContinue);
						}else{
							startMidlet.setDisplayCurrent(tabtoContinue);
						}
					}
				}else if ((XX > (getWidth()/2+29)) && (XX < (getWidth()/2+29+ImageLoader.mainMenu.getWidth()))&& 
						(YY > ((getHeight()/3)+13+ImageLoader.levelFailed.getHeight()*4)) && (YY < (((getHeight()/3)+13+ImageLoader.levelFailed.getHeight()*5)))){
					
					startMidlet.welcomeCanvas.mainMenu.clear();
					startMidlet.playCanvas.init(0);
					startMidlet.setDisplayCurrent(startMidlet.playCanvas);
				}
				repaint();
				pointerPressedXX = XX = pointerPressedYY	= YY = -100;
			}else if(Screen ==4){
				System.out.println("--------------level Complete---------");
				if((XX > (getWidth()/10)) && (XX < (getWidth()/10+(ImageLoader.Replay.getWidth())))&&
						(YY > ((getHeight()/3)+8+ImageLoader.levelFailed.getHeight()*4)) && (YY < (((getHeight()/3)+8+ImageLoader.levelFailed.getHeight()*5)))
						)
				{
					if(isEasy){
						// The Menu button unlocks the next level only when all 18 pairs were found
						// in the level picked from the list.
						if(winCounter ==18 && levelindexeasy == startMidlet.playCanvas.touchList.selectedIndex){
							nextEasyLevelIncrement();

						}
						startMidlet.welcomeCanvas.mainMenu.clear();
						startMidlet.playCanvas.init(0);
						startMidlet.setDisplayCurrent(startMidlet.playCanvas);
					}
				}else if ((XX > (getWidth()/2+8)) && (XX < (getWidth()/2+8+ImageLoader.NextLevelUnSel.getWidth())) &&
						YY > (getHeight()/3+8+ImageLoader.levelFailed.getHeight()*4) && YY < (getHeight()/3+8+ImageLoader.levelFailed.getHeight()*5) && isEasy
						){
					System.out.println("---------Next Level---------");
					// Next Level advances the index first and then reopens the play canvas at its
					// own state 5.
					nextEasyLevelIncrement();
					startMidlet.playCanvas.easyLevelSetting();
					startMidlet.welcomeCanvas.mainMenu.clear();
					startMidlet.playCanvas.init(5);
					if(UserInterface.isAdsEnable()){
						UserInterface.gotoFullScrAdPageNavigation(startMidlet.playCanvas);
					}else{
							startMidlet.setDisplayCurrent(startMidlet.playCanvas);
					}
				}
				repaint();
				pointerPressedXX = XX = pointerPressedYY	= YY = -100;
			}
			else if(Screen == 5){
				// Replay on the final screen deals a new board in place without leaving the
				// canvas.
				if((XX > (getWidth()/10)) && (XX < (getWidth()/10+(ImageLoader.Replay.getWidth())))&&
						(YY > (getHeight()/3+ImageLoader.levelFailed.getHeight()*4)) && (YY < (((getHeight()/3+ImageLoader.levelFailed.getHeight()*5)))	)){
					
					if(isEasy){
						easygameSet();
					}
				}else if ((XX > (getWidth()/2+29)) && (XX < (getWidth()/2+29+ImageLoader.mainMenu.getWidth()))&& 
						(YY > (getHeight()/3+ImageLoader.levelFailed.getHeight()*4)) && (YY < ((getHeight()/3+ImageLoader.levelFailed.getHeight()*5)))){
					startMidlet.playCanvas.easyLevelSetting();
					startMidlet.welcomeCanvas.mainMenu.clear();
					startMidlet.playCanvas.init(0);
					startMidlet.setDisplayCurrent(startMidlet.playCanvas);
				}
				repaint();
				XX = YY = -100;
			}
		}
	}
	/**
	 * Timer period in milliseconds.
	 */
	int TimerCount = 100;
	public Timer timer;
	/**
	 * Each call schedules one more GameTimer task, starting at once and repeating every TimerCount
	 * milliseconds.
	 */
	public void StartTimer(){
		if(timer ==null){
			timer = new Timer();
		}
		timer.schedule(new GameTimer(this), 0, TimerCount);
	}
	/**
	 * A cancelled java.util.Timer cannot take new tasks, so the field is set to null and
	 * StartTimer builds a new Timer.
	 */
	public void StopTimer(){
		if(timer !=null){
			timer.cancel();
			timer = null;
		}
	}
	public TabtoContinue tabtoContinue;
	int adsCounter = 0;
	/**
	 * Public entry that renders and flushes one frame through paint.
	 */
	public void myPaint(){
		paint(); 
	}
}
