/*
 * Shows a full-screen menu of registration choices and turns a key press or a touch into one of
 * them. The heading and option texts are swapped between two LanguageDB sets by setFBStatus. paint
 * lays the rows out by screen height and stores the row height in gap, which pointerPressed later
 * reads for hit-testing, so touches depend on a previous paint. Up/down keys and pointer presses
 * move selectedIndex, and OK keys or a pointer release pass it to handleOk. handleOk opens the
 * registration form in one of two modes or calls UserInterface.showNoteOnEnter_Reg.
 */
package newEngine;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class RegistrationPage extends Canvas{

	/**
	 * The plain font is used for option text and the bold font for the wrapped headings.
	 */
	private Font         font = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
    private Font         font1 = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
    protected EngineAds_Migital      engineAds_Migital;
    protected RegistartionForm registartionForm;
    /**
     * menu1 is drawn behind the selected row and menu2 behind every other row.
     */
    private Image menu1;
	private Image menu2;

    RegistrationPage(EngineAds_Migital engineAds_Migital){
    	this.engineAds_Migital=engineAds_Migital;

        setFullScreenMode(true);

        try{
        	menu1 =  Image.createImage("/newMigitalEngine/registration/menu1.png");
    	    menu2 =  Image.createImage("/newMigitalEngine/registration/menu2.png");
    	    // On screens wider than 330 px both images are stretched to 300 px wide and 5 px
    	    // taller. Any loading failure is only printed, and construction continues.
    	    if(getWidth()>330){
    	    	menu1=EngineAds_Migital.scaleImageFast(menu1, 300, menu1.getHeight()+5);
    	    	menu2=EngineAds_Migital.scaleImageFast(menu2, 300, menu2.getHeight()+5);
    	    }
        }catch (IOException ioe){
        	System.out.println(" In Reg page image loading : "+ioe);
        }
        catch (Exception e)	{	
    		System.out.println(" In Reg page image loading : "+e);
    	}

    	registartionForm=new RegistartionForm(this);


    	// These defaults match isFBEnable starting as false.
    	text=LanguageDB.regPageText1;
		textHeading=LanguageDB.regPageHeading1;
		topY=0;
    }

    public void setFBStatus(boolean status){
    	isFBEnable=status;
    	if(isFBEnable){
    		text=LanguageDB.regPageText2;
    		textHeading=LanguageDB.regPageHeading2;
    		
    	}else{
    		text=LanguageDB.regPageText1;
    		textHeading=LanguageDB.regPageHeading1;
    	}
    	
    	// serviceRepaints makes the redraw with the new texts finish before this method returns.
    	repaint();
		serviceRepaints();
    	
    }
    

    /**
     * Set to -1 by a pointer press outside every row.
     */
    private int selectedIndex = 0;
    private String[] text;
    private String[] textHeading;
    private int topY = 0;
    /**
     * Recomputed on each paint: a third of the height on tall screens, otherwise half the height
     * minus a ninth.
     */
    int gap = 0;

    protected void paint(Graphics gc){
    	gc.setColor(0xffffff);
        gc.setFont(font);
        gc.fillRect(0, 0, getWidth(), getHeight());

        gc.setColor(0x333333);
        gc.fillRoundRect(2,2, getWidth()-4, getHeight()-4, 20,20);

         gc.setColor(0xFFFFFF);
         // Tall screens, for example a height of 320, get a gap of 106. Row i's heading starts at
         // i*106 plus half a line, and its button image top is at topY - 53. Divider lines fall at
         // 106, 212 and 318.
         if(getHeight()>240){

         gap=(getHeight()/3);
         topY=gap;

		// The loop runs over text.length, so textHeading needs at least as many entries.
		for(int i =0;i<text.length;i++){

        	 gc.setColor(0xffffff);
             gc.setFont(font1);
             String[] ss=getTextRows(textHeading[i],font1,getWidth()-4);
    	      for (int j=0; j<ss.length;j++){
	    	         gc.drawString(ss[j], getWidth()/2,(i*gap)+j*font1.getHeight()+ font1.getHeight()/2, Graphics.TOP|Graphics.HCENTER);
	      	  }
	      	  if(selectedIndex==i){
	      		gc.drawImage(menu1,getWidth()/2,topY-gap/2, Graphics.TOP|Graphics.HCENTER);
        	  }else{
	        	gc.drawImage(menu2,getWidth()/2,topY-gap/2, Graphics.TOP|Graphics.HCENTER);
        	  }
        	gc.setFont(font);
            gc.setColor(0xffffff);

        	// The option text is centred vertically in the button image: image top + (image height
        	// - font height) / 2.
        	gc.drawString(text[i], getWidth()/2, topY-gap/2+(menu1.getHeight()/2-font.getHeight()/2), Graphics.TOP|Graphics.HCENTER);
            gc.drawLine(0, topY,  getWidth(), topY);
            topY+=gap;
        }

         }else{
        // A height of 240 gives sharp 26 and gap 94, so the rows span 0–94 and 94–188.
        int sharp=(getHeight()/9);

         gap=(getHeight()/2)-sharp;
         topY=gap;

         // With three entries, the first two become rows and the third is drawn as a plain label
         // in the bottom-right corner. With two entries, both are rows. Any other length leaves
         // only the background.
         if(text.length==3){
	         for(int i =0;i<text.length-1;i++){

	        	 gc.setColor(0xffffff);
	             gc.setFont(font1);
	             String[] ss=getTextRows(textHeading[i],font1,getWidth()-4);
	    	      for (int j=0; j<ss.length;j++){
	    	         gc.drawString(ss[j], getWidth()/2,(i*gap)+j*font1.getHeight()+ font1.getHeight()/2,Graphics.TOP|Graphics.HCENTER);
		      	  }
		      	  if(selectedIndex==i){
		      		gc.drawImage(menu1,getWidth()/2,topY-gap/2, Graphics.TOP|Graphics.HCENTER);
	        	  }else{
		        	gc.drawImage(menu2,getWidth()/2,topY-gap/2, Graphics.TOP|Graphics.HCENTER);
	        	  }
	        	gc.setFont(font);
	            gc.setColor(0xffffff);
	        	
	        	gc.drawString(text[i], getWidth()/2, topY-gap/2+(menu1.getHeight()/2-font.getHeight()/2),Graphics.TOP|Graphics.HCENTER);
	            gc.drawLine(0, topY,  getWidth(), topY);
	            topY+=gap;
	        }
	    	 gc.setColor(0xffffff);
	    	 gc.drawString(text[2],  getWidth()-4, getHeight()-4,Graphics.BOTTOM|Graphics.RIGHT);
	
         }else if(text.length==2){

        	 for(int i =0;i<text.length;i++){

	        	 gc.setColor(0xffffff);
	             gc.setFont(font1);
	             String[] ss=getTextRows(textHeading[i],font1,getWidth()-4);
	    	      for (int j=0; j<ss.length;j++){
	    	         gc.drawString(ss[j], getWidth()/2,(i*gap)+j*font1.getHeight()+ font1.getHeight()/2,Graphics.TOP|Graphics.HCENTER);
		      	  }
		      	  if(selectedIndex==i){
		      		gc.drawImage(menu1,getWidth()/2,topY-gap/2, Graphics.TOP|Graphics.HCENTER);
	        	  }else{
		        	gc.drawImage(menu2,getWidth()/2,topY-gap/2, Graphics.TOP|Graphics.HCENTER);
	        	  }
	        	gc.setFont(font);
	            gc.setColor(0xffffff);
	        	
	        	gc.drawString(text[i], getWidth()/2, topY-gap/2+(menu1.getHeight()/2-font.getHeight()/2),Graphics.TOP|Graphics.HCENTER);
	            gc.drawLine(0, topY,  getWidth(), topY);
	            topY+=gap;
	        }
        }
         }
    }

    protected void writeDataInRMS(boolean isReg,String uid,String pwd)
	{
		// Stores the registration flag and credentials through the engine's RMS helper.
		engineAds_Migital.rms.writeInUserRegdDB(isReg,uid,pwd);
	}


	protected boolean readDataFromRMS()
	{
		// readUserRegDB fills the static RMS.isUSerReg, so it must run before that flag is read.
		engineAds_Migital.rms.readUserRegDB();
		return(RMS.isUSerReg);
	}

	/**
	 * Row i is hit when y lies strictly between i*gap and (i+1)*gap and x is inside the 2 px
	 * border. For example, with gap 106, y = 150 selects row 1. A press outside all three checked
	 * rows leaves -1.
	 */
	protected void pointerPressed(int x, int y)
    {
    	selectedIndex=-1;
    	for(int i=0;i<3;i++){
			if(x>2 && x<getWidth()-2 && y>i*gap && y<i*gap+gap){
				selectedIndex=i;
			}
		}
    	
    	
    	repaint();
    	
    }
    protected void pointerReleased(int x, int y){
    	// A release acts on whatever the press selected; -1 matches no branch in handleOk, so
    	// nothing happens.
    	handleOk(selectedIndex);
    	repaint();
    }
    
    protected void pointerDragged(int x, int y){
    }

    private boolean isFBEnable=false;
    
    /**
     * With isFBEnable: index 0 opens the form with true, index 1 with false, and index 2 shows the
     * note. Without it: index 0 opens the form with true and index 1 shows the note. Other indices
     * do nothing.
     */
    private void handleOk(int index){
    	if(isFBEnable){
    		if(index==0){
    			registartionForm.setRegForm(true);
    		}
    		else if(index==1){
    			registartionForm.setRegForm(false);
    		}else if(index==2){
    			UserInterface.showNoteOnEnter_Reg();
    			
    		}
    	}else{
    		if(index==0){
    			registartionForm.setRegForm(true);
    		}
    		else if(index==1){
    			UserInterface.showNoteOnEnter_Reg();
    		}
    	}
		
    }
    
    
    protected void keyPressed( int keyCode )
	{
	   switch( keyCode )
		{
	     // UP falls through to KEY_NUM2. The selection wraps over 0–2 on tall screens and 0–1
	     // otherwise.
	     case Constants.UP_KEY:

	     case Canvas.KEY_NUM2:
	    	 if(getHeight()>240){
			    selectedIndex--;
				if(selectedIndex<0){
					selectedIndex=2;
				}
	    	 }else{
		    	selectedIndex--;
					if(selectedIndex<0){
						selectedIndex=1;
					}
	    	 }
	    	 break;
	   	    // DOWN falls through to KEY_NUM8 with the same wrap ranges.
	   	    case Constants.DOWN_KEY:
	   	   
            case Canvas.KEY_NUM8:
            	 if(getHeight()>240){	   	   
			    	selectedIndex++;
				        	if(selectedIndex>2){
				        		selectedIndex=0;
					        }
	    	 }else{
			    	selectedIndex++;
				        	if(selectedIndex>1){
				        		selectedIndex=0;
					    }
	    	 }
	    	    break;

	    case Constants.LEFT_SOFT_KEY:
	    case Constants.OK_KEY:
	    case Canvas.KEY_NUM5:
	    	handleOk(selectedIndex);
			break;

	   	case Constants.RIGHT_SOFT_KEY:
			// handleOk(2) only acts when isFBEnable is true.
			if(getWidth()>240 && text.length==3){
	    		handleOk(2);
			}
	    	 break;

            default:
                break;
		}

		// Repaints after every key, including unhandled ones.
		repaint();
	} //keyPressed


    // Splits the text into rows that fit the given width; a ">" token forces a new row.
    public static String[] getTextRows(String text_row,Font font, int widthOfTextBox){
    	// Strings of five characters or fewer are returned unsplit as one row.
    	if(text_row.length()>5){
        char strBreak = ' ';
        Vector     rowsVector     = new Vector();
        StringBuffer currentRowText   = new StringBuffer();
        int          currIndex        = 0;
        int          prevIndex        = 0;
        // Tokens are split on single spaces. If there is no space, the whole string is one token
        // ending at its length.
        currIndex = text_row.indexOf(strBreak);		 
        if(currIndex == -1){
            currIndex = text_row.length();		
        }
        int       rowWidth = 0;
        int       tokenWidth = 0;
        int       whitespaceWidth = font.stringWidth(" ");
        String    currentToken    = null;
        while (currIndex != -1) {			
             currentToken = text_row.substring(prevIndex, currIndex);	
             tokenWidth   = font.stringWidth(currentToken);				
             
            // A ">" token pushes the current row, even an empty one, and resets the width. The
            // substring after it is empty, so ">" never appears in the output. For example, "Hello
            // > World" gives the rows "Hello" and "World".
            if (currentToken.equals(">")){
    			

             	currentToken = text_row.substring(prevIndex+1, currIndex);	
             	prevIndex  = currIndex + 1;									
                 tokenWidth = 0;
                rowsVector.addElement(currentRowText.toString());
                currentRowText.delete(0, currentRowText.length());
                currentRowText.setLength(0);
                 rowWidth = 0;		
                 }

            rowWidth    += tokenWidth;


             // A separating space is counted only when the row already has text.
             if(currentRowText.length() > 0){
            					
                rowWidth += whitespaceWidth;
            }
             // If adding the token overflows the box, the row is flushed and the token starts the
             // next row. A single token wider than the box still sits alone on its row. For
             // example, with width 100, a row at 60 plus a 45 px token plus a 6 px space gives
             // 111, which wraps.
             if(currentRowText.length() > 0 && rowWidth > widthOfTextBox){
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                currentRowText.append(currentToken);				
                rowWidth = tokenWidth;				
            }
            else{
                if(currentRowText.length() > 0){
                    currentRowText.append(strBreak);		
                }

                 currentRowText.append(currentToken);		
            }

             // currIndex equals the length only for the last token, so this ends the loop.
             if(currIndex == text_row.length()){				
                break;
            }

             prevIndex = currIndex + 1;										
            currIndex = text_row.indexOf(strBreak, prevIndex);	
            if(currIndex == -1){
                currIndex = text_row.length();					
            }
        }
         // Adds the final, unflushed row.
         if(currentRowText.length() > 0){
            rowsVector.addElement(currentRowText.toString());
        }
         String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
		return rowsArray;
    	}
    	String s1[]={text_row};
    	return s1;
    }
}
