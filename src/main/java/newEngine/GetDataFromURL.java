package newEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/*********************************************************************************************
 *  FILE DESCRIPTION
 *
 * This class Takes the URL and returns the string value got from the url
 *********************************************************************************************/

	final class GetDataFromURL
{
  protected boolean success = false;
  /**
   * Being synchronized makes concurrent callers of one instance wait their turn, so success
   * describes the call that last finished.
   */
  protected synchronized String getDataFromUrl(String url)
  {
    HttpConnection c = null;
    success = false;
    try
    {
      c = (HttpConnection)Connector.open(url);
    }
    catch(Exception e)
    {
      c = null;
      return "Nodata";
    }
    try
    {
      if(c.getResponseCode()== HttpConnection.HTTP_MOVED_TEMP)
      {
        String newUrl=c.getHeaderField("Location");
        System.out.println("Actual URL : " +newUrl.trim());
        String sd = decode(newUrl);
        if(sd.startsWith("http://"))
        {
          c.close();
          try
          {
            c = (HttpConnection)Connector.open(sd);
          }
          catch(Exception e)
          {
            if(c!=null)
            {
              c.close();
              c = null;
            }
            return "Nodata";
          }
          String sdp = getUpdateDatFromURL(c);
          if(c!=null)
          {
            c.close();
            c = null;
          }
          return sdp;
        }
        else
        {
          System.out.println("**********Please correct the URL*************");
          if(c!=null)
          {
            c.close();
            c = null;
          }
          return  "Nodata";
        }
      }
      else if(c.getResponseCode()==HttpConnection.HTTP_OK)
      {
        String sdp = getUpdateDatFromURL(c);
        if(c!=null)
        {
          c.close();
          c = null;
        }
        return sdp;
      }
    }
    catch(Exception e)
    {
      try { if(c!=null) c.close(); } catch(Exception e1) {}
      c = null;
      return "Nodata";
    }
    // Reached for any status other than 302 or 200, which also gives "Nodata".
    try { c.close(); } catch(Exception e) {}
    c = null;
    return "Nodata";
  }

  /**
   * Opens the body stream and reads it. With a known length it takes at most that many bytes; with
   * -1 it reads until end of stream, with each byte appended as one char. It closes the stream and
   * the connection itself and sets success only when the whole read worked. Every failure returns
   * "Nodata".
   */
  private String getUpdateDatFromURL(HttpConnection c)
  {
    try
    {
      StringBuffer b=new StringBuffer();
      InputStream is=null;
      long len = 0;
      int ch = 0;
      try
      {
        is=c.openInputStream();
      }
      catch(IOException ioe)
      {
        if(is!=null)
          is.close();
        if(c!=null)
          c.close();
        c = null;
        is = null;
        b = null;
        return "Nodata";
      }
      try
      {
        len = c.getLength();
        if(len != -1)
        {
          for(int i =0 ;i<len;i++)
            if ((ch = is.read()) != -1)
              b.append((char) ch);
        }
        else
        {
          while ((ch = is.read()) != -1)
          {
            len = is.available();
            b.append((char) ch);
          }
        }
      }
      catch(Exception e)
      {
        e.printStackTrace();
        is.close();
        c.close();
        c = null;
        is = null;
        b = null;
        return "Nodata";
      }
      if(is!=null)
        is.close();
      if(c!=null)
        c.close();
      c = null;
      is = null;
      System.out.println("");
      success = true;
      return b.toString();
    }
    catch (ConnectionNotFoundException cnfe)
    {
      cnfe.printStackTrace();
      return "Nodata";
    }
    catch (SecurityException sec)
    {
      sec.printStackTrace();
      return "Nodata";
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return "Nodata";
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return "Nodata";
    }
  }

  /**
   * Same rule as the parser's decode: '+' becomes a space and %XX becomes one byte. For example,
   * "a%2Bb" becomes "a+b". Each '%' needs two characters after it.
   */
  public static synchronized String decode(String s)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
    for (int i = 0; i < s.length();i++)
    {
      int c = s.charAt(i);
      if (c == '+')
      {
        out.write(' ');
      } else if (c == '%')
      {
        c = Character.digit(s.charAt(++i), 16);
        int c2 = Character.digit(s.charAt(++i), 16);
        out.write((char) (c * 16 + c2));
      }
      else
        out.write(c);
    }
    return out.toString();
  }

  /* Form-encodes a value (UTF-8) for a query or a form body, as decode reads it */
  public static String encode(String s)
  {
    StringBuffer out = new StringBuffer();
    try
    {
      // Works on UTF-8 bytes. Letters, digits and -_.* are kept, a space becomes '+', and every
      // other byte becomes %XX in upper-case hex. For example, "a b&" becomes "a+b%26". If UTF-8
      // is unsupported, the result is empty.
      byte[] b = s.getBytes("UTF-8");
      for (int i = 0; i < b.length; i++)
      {
        // Masking with 0xFF turns a negative byte into 128 to 255, so c >> 4 and c & 15 each index
        // 0 to 15 in the hex table.
        int c = b[i] & 0xFF;
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-_.*".indexOf(c) != -1)
          out.append((char) c);
        else if (c == ' ')
          out.append('+');
        else
          out.append('%').append("0123456789ABCDEF".charAt(c >> 4)).append("0123456789ABCDEF".charAt(c & 15));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return out.toString();
  }
}
