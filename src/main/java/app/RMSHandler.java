/*
 * Stores level numbers in the device record store named by rmsName, one int per record, and reads
 * them back into the static arrays recordId and Level. Each method opens the store, creating it if
 * absent, and closes it before returning on normal completion. readLevelRecord must run before the
 * arrays are used; deleteAll calls it itself.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

// Each record holds a single int: a level number.
public class RMSHandler {
	
	RecordStore rStore;
	String rmsName = "Flower Pair";
	
	/**
	 * Parallel arrays: recordId[i] is the store id of the record whose value is Level[i], in
	 * enumeration order.
	 */
	public static int[] recordId;  
	public static int[] Level;
	
	
	public RMSHandler() {
		createRMS();
	}
	
	
	public void createRMS(){                
		  		
		  try {  
			  
			  rStore = RecordStore.openRecordStore(rmsName, true);
			  rStore.closeRecordStore();
		  } catch(Exception e){                  
			  
			  System.out.println("Exception in Open RecordStore.");
		  }	
	}
	
	/**
	 * Appends a new record on each call and never replaces one, so saving the same level twice
	 * leaves two records.
	 */
	public void saveLevelRecord(int level){  
		  
		try{                    
			  
			  rStore = RecordStore.openRecordStore(rmsName, true);
			  
			  ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			  DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
			  
			  // writeInt stores four bytes, which readInt reads back in readLevelRecord.
			  dataOutputStream.writeInt(level);
			  
			  dataOutputStream.flush();
			  
			  byte b[] = outputStream.toByteArray();  
			  
			  rStore.addRecord(b, 0, b.length);
			  
			  outputStream.reset();
			  outputStream.close();
			  dataOutputStream.close();
		}
		catch(Exception e){
		     System.out.println("Exception in saving record into RMS.");		
			
		}  
		finally{
			try{ rStore.closeRecordStore(); }catch(Exception e){}
		}
	}
	
	public void readLevelRecord(){                  
		  
		try{
			  rStore = RecordStore.openRecordStore(rmsName, true);
			  
			  // A null filter and null comparator list every record, in no set order.
			  RecordEnumeration recordEnumeration = rStore.enumerateRecords(null, null, true);  
			  int recLength=rStore.getNumRecords();     
			  Level=null;
			  recordId=null;
			  // The arrays are sized from the record count at this moment.
			  recordId = new int[recLength];
			  Level=new int[recLength];
			  
			  int i=0; 
			  while (recordEnumeration.hasNextElement())
			  {  
				int id          = recordEnumeration.nextRecordId();
				ByteArrayInputStream inputStream = new ByteArrayInputStream(rStore.getRecord(id));
			    DataInputStream dataInputStream = new DataInputStream(inputStream);
				
			    recordId[i] = id;
				Level[i]    = dataInputStream.readInt();
				
				i++;
			  }
			  rStore.closeRecordStore();
			}
			catch(Exception e){                                                    
				System.out.println("Exception in reading record into RMS."+e);		
					 
			}  
	}
	
	public void deleteLevelRecord(int id) {
		
	   	 try {   
	   		
	   		rStore = RecordStore.openRecordStore(rmsName,true);
         
                        int d;
                        RecordEnumeration enumeration = rStore.enumerateRecords(null, null, true);
                        if (enumeration.numRecords() > 0) {
                           while (enumeration.hasNextElement()) {
                        	  d=enumeration.nextRecordId();
                              // Deletes only the record whose id matches; an unknown id changes
                              // nothing.
                              if (id == d) {
                            	  rStore.deleteRecord(d);
                              }
                           }
                        }
                        rStore.closeRecordStore();
                     
	   	 } catch (Exception exe) {
	   		 System.out.println("Exception in deleting record into RMS.");
	      }
   }
	
	
	/**
	 * Reads the current ids first, then deletes them one by one, reopening the store for each
	 * call.
	 */
	public void deleteAll(){
		readLevelRecord();
		for(int i=0;i<recordId.length;i++)
		deleteLevelRecord(recordId[i]);
	}
	
	

public int numberOfRecordInRMS(){
		
         int num=0;
         
         try{
   		     rStore = RecordStore.openRecordStore(rmsName, true);
   		     num = rStore.getNumRecords();
   		     rStore.closeRecordStore();
         }catch(Exception e){}
   		     return num ;
}

}
