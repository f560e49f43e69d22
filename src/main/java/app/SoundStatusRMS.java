/*
 * Persists the sound and vibration switches in a record store named by rmsName, as records of two
 * booleans each. Saving deletes every existing record before adding one new record, so the store
 * normally holds a single entry. Reading fills the static arrays recordId, Status and
 * vibrationStatus, one slot per record in enumeration order, and callers take index 0. On the
 * normal path each method opens the store and closes it again before returning.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public  class SoundStatusRMS {
    RecordStore rStore;
    String rmsName = "Bubble Shooting";
    /**
     * Static, so values from the latest read are shared through the class; every read replaces
     * them with new arrays.
     */
    public static int recordId[];
    public static boolean[] Status,vibrationStatus;
    
    
    public SoundStatusRMS() {
    	createRMS();
    }
    
    /////// creating RMS instance///////////
    public void createRMS() {
        try {
            // Opening with create set to true makes sure the store exists; it is closed straight
            // away.
            rStore = RecordStore.openRecordStore(rmsName, true);
            rStore.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Exception in Open RecordStore.");
        }
    }
    
    /////// save sound and vibration status/////////////
     public void saveLevelRecord(boolean status, boolean vibrationStatus) {
         try {
        	
     		// Clearing first keeps one record, so index 0 after a read is always the latest save.
     		deleteAll();
             rStore = RecordStore.openRecordStore(rmsName, true);

             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream os = new DataOutputStream(baos);

             // writeBoolean uses one byte each, so the record is two bytes: sound first, then
             // vibration.
             os.writeBoolean(status);
             os.writeBoolean(vibrationStatus);

             os.flush();
             byte[] b = baos.toByteArray();
             rStore.addRecord(b, 0, b.length);

             baos.reset();
             baos.close();
             os.close();
         } catch (Exception e) {
             System.out.println("Exception in saving record into RMS.");
         } finally {
             try { rStore.closeRecordStore(); } catch (Exception e) {}
         }
     }
    
    /**
     * Arrays are sized from getNumRecords before the loop, so an empty store gives zero-length
     * arrays; a record shorter than two bytes makes readBoolean throw, ending the read with later
     * slots left false.
     */
    public void readLevelRecord() {
        try {

            rStore = RecordStore.openRecordStore(rmsName, true);
            RecordEnumeration re = rStore.enumerateRecords(null,
                    null, true);
         int recLength=rStore.getNumRecords();
         Status=null;
         recordId=null;
         vibrationStatus=null;
         recordId=new int[recLength];
         Status=new boolean[recLength];
         vibrationStatus=new boolean[recLength];
         int i=0;
            while (re.hasNextElement()) {
            	int id=re.nextRecordId();
               ByteArrayInputStream bais = new ByteArrayInputStream(
                        rStore.getRecord(id));
                DataInputStream is = new DataInputStream(bais);
                recordId[i]=id;
                 Status[i]=is.readBoolean();
                 vibrationStatus[i]=is.readBoolean();
					i++;
            }
            rStore.closeRecordStore();
           
           
        } catch (Exception e) {
        	System.out.println("Exception in reading record into RMS."+e);
        }
       
    }

    
    /**
     * Scans every record id and deletes only the one equal to id; an id not in the store deletes
     * nothing.
     */
    public void deleteLevelRecord(int id) {
        try {
            rStore = RecordStore.openRecordStore(rmsName, true);
            RecordEnumeration re = rStore.enumerateRecords(null,
                    null, true);
            if (re.numRecords() > 0) {
            	while(re.hasNextElement()){
            		int rid = re.nextRecordId();
                    if (id == rid) {
                        rStore.deleteRecord(rid);
                    }
            	}
            }
            rStore.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Exception in deleting record into RMS.");
        }
    }
    
    /**
     * Reads first to collect current ids, then deletes each one, reopening the store per id.
     */
    public void deleteAll(){
    	readLevelRecord();
    	for(int i=0;i<recordId.length;i++)
    		deleteLevelRecord(recordId[i]);
    }

    /**
     * Returns 0 when the store cannot be opened.
     */
    public int numberOfRecordInRMS() {
        int num = 0;
        try {
            rStore = RecordStore.openRecordStore(rmsName, true);
            num = rStore.getNumRecords();
            rStore.closeRecordStore();
        } catch (Exception e) {
        }
        return num;
    }
}
