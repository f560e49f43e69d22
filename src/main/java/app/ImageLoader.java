/*
 * Loads the game's bitmaps once into static fields from resources bundled with the application, so
 * any screen can read them through the class name without holding an instance. Nothing is loaded
 * until the constructor runs, so an ImageLoader must be created before the first screen that draws
 * these images; until then every field is null. All loads sit in one try block, so the first
 * resource that cannot be read stops the rest and leaves every later field null, with only a
 * console message as a sign.
 */
package app;

import javax.microedition.lcdui.Image;

public class ImageLoader {
	
	/**
	 * Most buttons come as a pair of images: the Sel one is drawn while the pointer is on the
	 * button and the Unsel one otherwise, as Help does with backSel and backUnsel.
	 */
	public static Image play;                                 // Main Menu Button
	public static Image play_Butt_Sel;
	public static Image play_Butt_UnSel;
	
	public static Image options;
	public static Image option_But_Sel;
	public static Image option_But_Unsel;
	
	public static Image Free_App;
	public static Image FreeApp_Butt_Sel;
	public static Image FreeApp_Butt_UnSel;
	
	public static Image exitSel;
	public static Image exitUnsel;
	
	public static Image about;                                 // Option Menu Buttons
	public static Image aboutUnsel;
	public static Image mainMenu;
	public static Image mainMenuSel;
	public static Image mainMenuUnsel;
	public static Image vibrationOff;
	public static Image vibrationOffUnsel;
	public static Image vibrationOn;
	public static Image vibrationOnUnsel;
	public static Image soundOn;
	public static Image soundOnUnsel;
	public static Image soundOff;
	public static Image soundOffUnsel;
	public static Image reset;
	public static Image resetUnsel;
	public static Image help;
	public static Image helpUnsel;
	public static Image removeAddSel;
	public static Image removeAddUnSel;
	public static Image menuSel,menuUnsel;
	
	
	public static Image optionBg;
	
	public static Image easySel;
	public static Image easyUnsel;
	
	public static Image pauseBg;
	public static Image resume;
	public static Image Mainmenu;
	
	public static Image card;
	public static Image hint_Sel;
	public static Image hint_Unsel;
	public static Image pause_Sel;
	public static Image Pause_Unsel;
	
	public static Image tube;
	
	public static Image flowerSprite;
	
	/**
	 * Two entries each, index 0 and 1, filled from /PauseScreen/ and /PauseSel/; the same index in
	 * both arrays gives the normal and highlighted image of one pause item.
	 */
	public static Image[] pauseScreen=new Image[2];
	public static Image[] pauseScreenSel=new Image[2];
	public static Image whiteCard;
	
	public static Image stars;
	
	public static Image LevelSel;
	public static Image LevelUnsel;
	public static Image Lock;
	
	public static Image score;
	public static Image Time;
	public static Image transparentImg;
	public static Image backSel;
	public static Image backUnsel;
	
	public static Image LevelCom;
	public static Image YourScore;
	public static Image NextLevelSel;
	public static Image NextLevelUnSel;
	public static Image Didit;
	
	public static Image levelFailed;
	public static Image Sorry;
	public static Image Replay;
	public static Image ReplaySel;
	public static Image MainMenu;
	public static Image MainMenuSel;
	public static Image timeOut;
	
	public static Image bg;
	
	public static Image allLevelCom;
	public static Image Congrates;
	public static Image yesSel;
	public static Image yesUnSel;
	public static Image NoSel;
	public static Image NoUnSel;
	public static Image theGameReset;
	
	
	/**
	 * Twenty slots, filled from /UnlockLevel/0.png through /UnlockLevel/19.png; changing the array
	 * length changes which file names are requested.
	 */
	public static Image[] noofLevelImage=new Image[20];
	
	/**
	 * Reads the images in a fixed order, and createImage looks each path up among the application
	 * resources, so every name must match its resource exactly, including case and spaces.
	 */
	public ImageLoader() {
	
		try{	
			menuSel=Image.createImage("/menu_se.png");
			menuUnsel=Image.createImage("/menu.png");
			
			 // Index i is loaded from file i.png, so the level files must be numbered from 0 with
			 // no gaps.
			 for(int i=0;i<noofLevelImage.length;i++)
				 noofLevelImage[i]=Image.createImage("/UnlockLevel/"+i+".png");
			 
			 
			 // mainMenu Screen
			 
			 play=Image.createImage("/mainMenu/Play.png");
			 play_Butt_Sel=Image.createImage("/mainMenu/play_button_se.png");
			 play_Butt_UnSel=Image.createImage("/mainMenu/play_button_un.png");
			 
			 options=Image.createImage("/mainMenu/Options.png");
			 
			 Free_App=Image.createImage("/mainMenu/Free-Apps.png");
			 FreeApp_Butt_Sel=Image.createImage("/mainMenu/se_button.png");
			 FreeApp_Butt_UnSel=Image.createImage("/mainMenu/un_button.png");
			 
			 option_But_Sel=Image.createImage("/mainMenu/optinSel.png");
			 option_But_Unsel=Image.createImage("/mainMenu/optionUNsel.png");	 
			 
			 exitSel=Image.createImage("/mainMenu/exit_se.png");
			 exitUnsel=Image.createImage("/mainMenu/exit_un.png");
			 
			 
			 // Option Screen
			 about=Image.createImage("/option_Screen/About_Se.png");
			 aboutUnsel=Image.createImage("/option_Screen/About_un.png");
			 mainMenuSel=Image.createImage("/option_Screen/Main-Menu1_se.png");
			 mainMenuUnsel=Image.createImage("/option_Screen/Main-Menu1_un.png");
			 vibrationOff=Image.createImage("/option_Screen/Vibration-Off_se.png");
			 vibrationOffUnsel=Image.createImage("/option_Screen/Vibration-Off_un.png");
			 vibrationOn=Image.createImage("/option_Screen/Vibration-On_se.png");
			 vibrationOnUnsel=Image.createImage("/option_Screen/Vibration-On_un.png");
			 soundOn=Image.createImage("/option_Screen/Sound-On_se.png");
			 soundOnUnsel=Image.createImage("/option_Screen/Sound-On_un.png");
			 soundOff=Image.createImage("/option_Screen/Sound-Off_se.png");
			 soundOffUnsel=Image.createImage("/option_Screen/Sound-Off_un.png");
			 reset=Image.createImage("/option_Screen/Reset_se.png");
			 resetUnsel=Image.createImage("/option_Screen/Reset_un.png");
			 help=Image.createImage("/option_Screen/Help_se.png");
			 helpUnsel=Image.createImage("/option_Screen/Help_un.png");
			 removeAddSel=Image.createImage("/option_Screen/Remove-Ads_se.png");
			 removeAddUnSel=Image.createImage("/option_Screen/Remove-Ads_un.png");
			 
			 optionBg=Image.createImage("/options/bg.jpg");
			 
			 
			 // mode Screen
			 easySel=Image.createImage("/gameMode/Easy1_se.png") ;
			 easyUnsel=Image.createImage("/gameMode/Easy1_un.png");
			     
			 
			 
			 
			 
			 card=Image.createImage("/gameImages/card.png") ;                    // Game Play Image
             hint_Sel=Image.createImage("/gameImages/HINTS--_se.png") ;
             hint_Unsel=Image.createImage("/gameImages/HINTS--_un.png") ;
             pause_Sel=Image.createImage("/gameImages/pause_se.png");
             Pause_Unsel=Image.createImage("/gameImages/pause_un.png");
             tube=Image.createImage("/gameImages/tube.png");
             flowerSprite=Image.createImage("/gameImages/flower-sprite.png");
             whiteCard=Image.createImage("/gameImages/white.png");
			 
             // The loop bound 2 matches the array sizes set at declaration; a larger bound would
             // overrun them.
             for(int i=0;i<2;i++)                                                                                //Pause Screen
			pauseScreen[i]=Image.createImage("/PauseScreen/"+i+".png");
		
		    for(int i=0;i<2;i++)
			pauseScreenSel[i]=Image.createImage("/PauseSel/"+i+".png");

		    stars=Image.createImage("/gameImages/strs.png");
		    
		    score=Image.createImage("/gameImages/S.png");
            Time=Image.createImage("/gameImages/T.png");
            transparentImg=Image.createImage("/gameImages/transparent_screen.png");
            
            LevelSel=Image.createImage("/LevelImages/Select.png");
            LevelUnsel=Image.createImage("/LevelImages/unSelect.png");
            Lock=Image.createImage("/LevelImages/lock.png");
            backSel=Image.createImage("/LevelImages/back_se.png");
            backUnsel=Image.createImage("/LevelImages/back_un.png");
            
            // Level-failed screen: the title, the Replay and main-menu button pairs, the message
            // images and the background.
            levelFailed=Image.createImage("/LevelFailed/Level-Failed.png");
            Replay=Image.createImage("/LevelFailed/Replay2_un.png");
            ReplaySel=Image.createImage("/LevelFailed/Replay2_se.png");
            // mainMenu here takes the level-failed screen's unselected main-menu button and pairs
            // with MainMenuSel below; the option screen's pair is mainMenuSel and mainMenuUnsel
            // above.
            mainMenu=Image.createImage("/LevelFailed/Main-Menu3_un.png");
            MainMenuSel=Image.createImage("/LevelFailed/Main-Menu3_se.png");
            Sorry=Image.createImage("/LevelFailed/Sorry!.png");
            timeOut=Image.createImage("/LevelFailed/Your-time-is-over.png");
            bg=Image.createImage("/LevelFailed/bg.png");
            
            LevelCom=Image.createImage("/LevelCompleted/Level-Complete.png");
            NextLevelSel=Image.createImage("/LevelCompleted/Next-Level_se.png");
            NextLevelUnSel=Image.createImage("/LevelCompleted/Next-Level_un.png");
            YourScore=Image.createImage("/LevelCompleted/Your-Score-.png");
            Didit=Image.createImage("/LevelCompleted/You-Did-it!.png");
            
            // This folder name contains spaces, and the path must match it exactly.
            allLevelCom=Image.createImage("/all level complete/All-Level-Completed!.png");
            Congrates=Image.createImage("/all level complete/Congratulations!.png");
            
            // The yes button's two files differ in case (Yes_se, yes_un), so each path is spelled
            // exactly as its resource is named.
            yesSel=Image.createImage("/reset/Yes_se.png");
            yesUnSel=Image.createImage("/reset/yes_un.png");
            NoSel=Image.createImage("/reset/No_se.png");
            NoUnSel=Image.createImage("/reset/No_un.png");
            theGameReset=Image.createImage("/reset/The-game-will-be-reset-&-all-levels-relocked.png");
		}
		catch(Exception e){
			System.out.println("----------image Loading--Problem---");
		}
	}

}
