/*
 * Draws a full-screen black page with three centred white lines of text and a soft-key footer. The
 * labels and actions depend on static flags in EngineAds_Migital and on
 * RMS.updateRestrictionValue. setString supplies the text and myPaint asks for a redraw. A touch
 * release in the footer is turned into a soft-key press. The left or OK key stores a record
 * through rms and then opens the update or upgrade link. The right key returns to the about
 * options or the previous display, or ends the app.
 */
package newEngine;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class EngineCanvas extends Canvas {
	
	protected EngineAds_Migital engineAds_Migital;
	
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	protected EngineCanvas(EngineAds_Migital engineAds_Migital) {
		
		this.engineAds_Migital = engineAds_Migital;
		
		setFullScreenMode(true);
	}

	protected void paint(Graphics g) {
		
		g.setFont(font);
		g.setColor(0x0);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		g.setColor(255, 255, 255);
		// text1 is drawn one font height above the vertical centre, name at the centre and text2
		// one font height below it, all centred horizontally.
		g.drawString(text1, getWidth()/2, getHeight()/2 - font.getHeight(), Graphics.TOP|Graphics.HCENTER);
		g.drawString(name, getWidth()/2, getHeight()/2, Graphics.TOP|Graphics.HCENTER);
		g.drawString(text2, getWidth()/2, getHeight()/2 + font.getHeight(), Graphics.TOP|Graphics.HCENTER);
		
		if(EngineAds_Migital.isFromAbout){
			if(EngineAds_Migital.updateFlag){
				drawFooter(g, "Download", "Back");
			}
			else if(EngineAds_Migital.upgradeFlag){
				drawFooter(g, " More Details", "Back");
			}
		}
		else{
			if(EngineAds_Migital.updateFlag){
				// This condition matches the one in keyPressed, so the "Exit" label is shown
				// exactly when the right key calls destroyApp.
				if(EngineAds_Migital.isAdsEnable && RMS.updateRestrictionValue != 2)
					drawFooter(g, "Download", "Exit");
				else
					drawFooter(g, "Download", "Continue");
			}
			else if(EngineAds_Migital.upgradeFlag){
				if(EngineAds_Migital.onEntry)
					drawFooter(g, " More Details", "Continue");
				else
					drawFooter(g, " More Details", "Exit");
			}
		}
	}

	private String text1 = "", text2 = "", name = "";
	
	/**
	 * The arguments are not stored in order: string2 becomes the middle line and string3 the
	 * bottom line.
	 */
	protected void setString(String string1, String string2, String string3){
		text1 = string1;
		text2 = string3;
		name = string2;
		
	}

	private void drawFooter(Graphics g, String leftSoftKey, String rightSoftKey) {
		if(leftSoftKey.length() > 0 || rightSoftKey.length() > 0){
			g.setColor(255, 255, 255);
			g.fillRect(0, getHeight()-font.getHeight(), getWidth(), font.getHeight());
			g.setColor(0x0);
			g.setFont(font);
			// On screens wider than 320 px each label is centred on a quarter point. With width
			// 360 and a 40 px label, the left label starts at 90 - 20 = 70 and the right at 180 +
			// 90 - 20 = 250. Narrower screens put the left label at x 2 and the right one flush
			// right.
			if(getWidth() > 320){
				int ww = getWidth()/4 - font.stringWidth(leftSoftKey)/2;
				// Only the left position is clamped at 0.
				if(ww < 0)
					ww = 0;
				if(leftSoftKey.length() > 0)
					g.drawString(leftSoftKey, ww, getHeight(), Graphics.BOTTOM|Graphics.LEFT);
				ww = getWidth()/2 + getWidth()/4 - font.stringWidth(rightSoftKey)/2;
				if(rightSoftKey.length() > 0)
					g.drawString(rightSoftKey, ww, getHeight(), Graphics.BOTTOM|Graphics.LEFT);
			}
			else{
				if(leftSoftKey.length() > 0)
					g.drawString(leftSoftKey, 2, getHeight(), Graphics.BOTTOM|Graphics.LEFT);
				if(rightSoftKey.length() > 0)
					g.drawString(rightSoftKey, getWidth(), getHeight(), Graphics.BOTTOM|Graphics.RIGHT);
			}
			g.setFont(font);
		}
	}

	protected void pointerReleased(int x, int y){
		// The tap zone is two font heights tall, twice the drawn bar. A tap exactly at half the
		// width, or at x or y edges, matches neither key.
		if (x > 0 && x < getWidth()/2 && y > getHeight()-font.getHeight()*2 && y < getHeight())
			keyPressed(Constants.LEFT_SOFT_KEY);
		else if (x > getWidth()/2 && x < getWidth() && y > getHeight()-font.getHeight()*2 && y < getHeight())
			keyPressed(Constants.RIGHT_SOFT_KEY);
	}
	
	protected void keyPressed(int keyCode){

		switch(keyCode){

		case Constants.LEFT_SOFT_KEY:
		case Constants.OK_KEY:
					
			// The record is written before any link is opened, and it is written even when neither
			// updateFlag nor upgradeFlag is set.
			engineAds_Migital.rms.writeInForceUpdateDB(false, "null", 0x000f, 0, 1l);
			
			if(EngineAds_Migital.updateFlag){
				engineAds_Migital.openURL(engineAds_Migital.forceUpdateLink);
			}
			else if(EngineAds_Migital.upgradeFlag){
				engineAds_Migital.openURL(engineAds_Migital.upgradeAppsLink);
			}
			break;

		case Constants.RIGHT_SOFT_KEY:
			
			if(EngineAds_Migital.isFromAbout){
				engineAds_Migital.showAboutOptions();
			}
			else if(EngineAds_Migital.updateFlag){
				if(EngineAds_Migital.isAdsEnable && RMS.updateRestrictionValue != 2)
					engineAds_Migital.destroyApp();
				else
					engineAds_Migital.setPrevDisplay();
			}
			else if(EngineAds_Migital.upgradeFlag){
				if(EngineAds_Migital.onEntry){
					engineAds_Migital.setPrevDisplay();
				}
				else
					engineAds_Migital.destroyApp();
			}
			break;
		}	
	}
	
	protected void myPaint(){
		repaint();
	}
}
