package app;

import java.util.TimerTask;

class GameTimer extends TimerTask{

        // object of main canvas class.
	public MyGameCanvas gameCanvas;
	
	int count=0;
	
	public GameTimer(MyGameCanvas gameCanvas){
		
	this.gameCanvas=gameCanvas;
	
	}
    // called on every timer tick: advances animations and game timers, then repaints.
	public void run(){
		
		if(gameCanvas.isFrameCount)    // for animating multiple card sprite.
			{
			 if(gameCanvas.FrameCount<3)  // FrameCount=index of image, 4 image hence index=0-3. 
				 
			   gameCanvas.FrameCount++;      
			 
			 else
			   gameCanvas.FrameCount=0;     //start again
			 }
		
	
		 if(gameCanvas.isMatch)           // Cards Found 
			 if(MyGameCanvas.starYY <45)
				MyGameCanvas.starYY+=15;
			    else
			       {
				    MyGameCanvas.starYY=0;
			        gameCanvas.isMatch=false;
				    gameCanvas.starSprite.setVisible(false);
				}
				
		
		 if(gameCanvas.isCardClose)          // No Match
		 {
			  
			 if(count<3)
			   count++;
			 
			 else { 
				 count=0;
			    	 gameCanvas.tempXX=-100;
				     gameCanvas.tempYY=-100;
							
				     MyGameCanvas.easyCardXX=-100;
				     MyGameCanvas.easyCardYY=-100;
								
								
				     MyGameCanvas.easyXX=-100;
				     MyGameCanvas.easyYY=-100;
				
				         
				     gameCanvas.iswhiteTemp=true;   
				     gameCanvas.isMatch=false;
				     gameCanvas.whiteTempCount=0;
				
				     gameCanvas.starTempXX=-100;
				     gameCanvas.StarTempYY=-100;
				
				     gameCanvas.isNotMatch=false;
				     gameCanvas.isCardClose=false;
				
				    		
			      }
		}
		 
		 if(gameCanvas.isSecondCardMatch)
		 {
		   	if(count<2)
				   	   count++;
				   	 else{  
				   		 count=0;
				   		 gameCanvas.matchingComplete();
					     gameCanvas.isSecondCardMatch=false;
					   }
		    }
		
		
		  //---------------time Over------------------------------------------------	
		  if(MyGameCanvas.gameCounterEasy==MyGameCanvas.gameCompleteTime){   // check time is over 
						System.out.println("-----------Level Fail Easy---------");
						MyGameCanvas.isLevelFail=true;
						MyGameCanvas.Screen=3;
				
				}
			
			  //-------------------time ---------------------------------------------------		
				if(MyGameCanvas.isGameCounter && !gameCanvas.isHintoption){
				MyGameCanvas.tempGameCounter++;
					  if((MyGameCanvas.tempGameCounter%10)==0 && MyGameCanvas.isEasy){
						MyGameCanvas.gameCounterEasy--;
						
			           }
					}
				
				 // ---------------------hint------------------------------------------
				
				 if(gameCanvas.isHintoption)             // hints is selected
					   {
						   if(MyGameCanvas.hintTimer<60)  // time count for showing the hint
							   MyGameCanvas.hintTimer++;
						   
						   else if(MyGameCanvas.hintTimer==60)
						           {
							        MyGameCanvas.hintTimer=0;
						            gameCanvas.isHintoption=false;
						           }
				  
				   }

				gameCanvas.myPaint();// call myPaint function on every tick.
	}
	

}
