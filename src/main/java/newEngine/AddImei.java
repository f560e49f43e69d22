package newEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps a single UTF string in a named record store.
 */
final class AddImei {		
		 String DBname = "";
		 RecordStore recordStore;

		/**
		 * Opens or creates the record store with the given name.
		 * @param dbname record store name
		 */
		protected AddImei(String dbname) {
			DBname=dbname;
			try{	
				 // Creates the store if it is missing; if this fails, recordStore stays null and
				 // isdateavl reports no data.
				 recordStore = RecordStore.openRecordStore(DBname,true);
			}
			catch(Exception e){
				 System.out.println(e);
			}
		}
		
		/**
		 * Saves the given name, adding the first record or overwriting record 1.
		 * @param ide name to save.
		 */
		public  void addfileName(String ide) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream outputStream = new DataOutputStream( baos);
			try {
				// writeUTF adds a two-byte length, so longer text fails with an IOException that
				// is only logged.
				outputStream.writeUTF(ide);
				byte[] b = baos.toByteArray();
                int numRecords = recordStore.getNumRecords(); 
                // Relies on the first added record getting ID 1, as in a new store; later saves
                // overwrite it, so one record is kept.
                if(numRecords==0){
	                recordStore.addRecord(b,0, b.length);
	            } else {
	                System.out.println("set record name = "+ide);
	                recordStore.setRecord(1, b, 0,b.length);
	            }			
			} catch(IOException ioe) {
	              System.out.println(ioe);
	              ioe.printStackTrace();
	        } catch(RecordStoreException rse) {

        	  System.out.println(rse);
              rse.printStackTrace();
	        }
		}

		/**
		 * Reads the saved name from the first enumerated record.
		 * @return the saved name, or "Error" if none can be read.
		 */
		public  String getfileName() {
			try {
				// The enumeration has no defined order, so this reads the right value only while
				// the store holds a single record.
				RecordEnumeration re = recordStore.enumerateRecords(null,null,false);
				if(re.hasNextElement() && re.numRecords() > 0)
				{
				    int id = re.nextRecordId();
				    byte[] data = recordStore.getRecord(id);
				    ByteArrayInputStream bais = new ByteArrayInputStream(data);
				    DataInputStream inputStream = new DataInputStream( bais );
				    String name = inputStream.readUTF();
			    	System.out.println("name = "+name);
				    return name;
				}
				else
				{
					// "Error" is returned both when nothing is stored and when a read fails.
					return "Error";
				}
			} catch(RecordStoreException rse) {
				System.out.println(rse);
				rse.printStackTrace();
				return "Error";
			}catch (EOFException eofe) {
				System.out.println("getfileName seting EOFException"+eofe);
				eofe.printStackTrace();
				return "Error";
			} 
          catch(IOException ioe) {
		    System.out.println(ioe);
		    ioe.printStackTrace();
		    return "Error";
	       }
		}
		
		/**
		 * Checks whether any record is stored.
		 */
		public boolean isdateavl() {
			try{
			    if(recordStore.getNumRecords() < 1){
			    	return false;
			    }else{
			    	return true;
			    }
			}catch(Exception e){
				return false;
			}
		}
	}
