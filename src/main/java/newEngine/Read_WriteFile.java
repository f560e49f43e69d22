/*
 * Saves and loads one small text value in a file named appsreg.xml inside a device folder found
 * through the JSR-75 file-connection system properties. readDatafromPhone and writeDataInFile both
 * first call isSupportedFolderNameExist, which fills the shared supportedFolderName field with a
 * folder URL. Each then joins that URL with the file name and opens it through Connector.
 * Exceptions are caught inside these methods rather than passed to the caller.
 */
package newEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

final class Read_WriteFile {

	public EngineAds_Migital engineAds_Migital;
	/**
	 * Fixed file name appended to whichever folder URL is found. A folder URL ending in "/"
	 * therefore gives that URL followed directly by appsreg.xml.
	 */
	private final String FILENAME = "appsreg.xml";
	
	/**
	 * Shared between calls; each public method resets it to null and relies on
	 * isSupportedFolderNameExist to fill it before use.
	 */
	private String supportedFolderName = null;
	public String currDirName = "root1/";
	public static boolean isWrite=true;
	public String datafromfile="";
	public static String dbstr = "";
	public static String valuefromFile = "Error";
	
	
	public Read_WriteFile(EngineAds_Migital engineAds_Migital){
		try{
			
			this.engineAds_Migital = engineAds_Migital;
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public String ResetAlldata(){
		return "Error";
	}
	
	/**
	 * Returns the file's text, or null when no folder is found, the file does not exist, or
	 * opening or reading throws.
	 */
	public String readDatafromPhone(){
		 
		FileConnection fc = null;
		InputStream fis = null;
		String filePath = null;
		supportedFolderName = null;
		
	try{
			if(!isSupportedFolderNameExist()){return null;}
			filePath = new StringBuffer(supportedFolderName).append(FILENAME).toString();
	
			if(filePath == null){return null;}
			
			fc = (FileConnection) Connector.open(filePath, Connector.READ_WRITE);
			if(!fc.exists()){return null;}
			if(!fc.exists()){return null;}
			
			fis = fc.openInputStream();
	        byte[] b = new byte[1024];
		    // A single read of up to 1024 bytes, and only what this one call returns is kept. For
		    // an empty file read returns -1, the String constructor then throws, and the catch
		    // below turns that into null.
		    int length = fis.read(b,0, 1024);
           datafromfile = new String(b,0, length);
           fis.close();

			fc.close();
	}catch(SecurityException se){ 
		return null;
	}catch(Exception e){
		return null;
	}finally{
		try{
			if(fis != null) fis.close();
			if(fc != null) fc.close();
		}catch(Exception e){}
	}
	// Reached only after a successful read, because every failure path returns null earlier.
	return datafromfile;
	}

	/**
	 * Replaces the whole content of the file with key. Returns the file URL whenever a folder was
	 * found, even if the write then failed, and returns null when no folder was found.
	 */
	public String writeDataInFile(String key){
    FileConnection fc = null;
    String filePath = null;
        try {
			supportedFolderName =null;
			filePath = supportedFolderName;
			if(isSupportedFolderNameExist()){
        	
			filePath = new StringBuffer(supportedFolderName).append(FILENAME).toString();
        	
        	fc = (FileConnection)Connector.open(filePath, Connector.READ_WRITE);
            // An existing file is deleted and recreated so the new content never mixes with older,
            // longer content.
            if (fc.exists()){ 
                fc.delete();
            	fc.create(); 
            	writeData(fc, key); 
            }else if(!fc.exists()){
            	fc.create();
            	writeData(fc,key);
            }
        }
        } catch (Exception e) {
            System.out.println("Exception in writeKey "+e);
        }
     return filePath;
    }
 
    /**
     * writes data to file
     */
    private void writeData(FileConnection fc, String str) {
        OutputStream ops = null;
        try {
            // Encodes with the platform default charset, the same default readDatafromPhone uses
            // to decode.
            byte[] data = str.getBytes();
            ops = fc.openOutputStream();
            ops.write(data);
            ops.close();
            
             // The connection is closed here and again in finally, so callers must not use fc
             // after this method returns.
             fc.close();
        } catch (IOException ioe) {
            System.out.println("IOException: " + ioe.getMessage());
        } catch (SecurityException se) {
            System.out.println("Security exception:" + se.getMessage());
        } finally {
            try {
                if (ops != null) ops.close();
                fc.close();
            } catch (Exception e) {}
        }
    }
 
    /**
     * gets supported folder name for storing the required files
     */
    private boolean isSupportedFolderNameExist() {
    	try{
        // Tries the standard folder properties in a fixed order, photos first and private last. It
        // keeps the first value that is neither null nor the text "Error".
        supportedFolderName = System.getProperty("fileconn.dir.photos");
       
        if(supportedFolderName==null || supportedFolderName.equals("Error")){ 
        	supportedFolderName = System.getProperty("fileconn.dir.videos");
        	}
        if(supportedFolderName==null || supportedFolderName.equals("Error")){ 
        	supportedFolderName = System.getProperty("fileconn.dir.graphics");
        }
    	if(supportedFolderName==null || supportedFolderName.equals("Error")) {
    		supportedFolderName = System.getProperty("fileconn.dir.tones");
    	}
    	if(supportedFolderName==null || supportedFolderName.equals("Error")) {
    		 supportedFolderName = System.getProperty("fileconn.dir.music");
    	}
    	if(supportedFolderName==null || supportedFolderName.equals("Error")) {
    		supportedFolderName = System.getProperty("fileconn.dir.recordings");
    	}
    	if(supportedFolderName==null || supportedFolderName.equals("Error")) {
    		supportedFolderName = System.getProperty("fileconn.dir.private");
    	}
    	
    	// Returns false only when the last lookup also yields null.
    	if(supportedFolderName==null){
    		return false;
    	}
    	return true;
    	}catch(Exception e){
    		return false;
    	}
    }
	
}
