/*
 * After start, waits about five seconds, or less if interrupted, then calls destroy on the given
 * applet from its own thread.
 */
import java.applet.Applet;

class killThread extends Thread 
{
   Applet parent;
   int KILLTHREADINTERVAL;
   
   public killThread( Applet p )
   {
      super ( "killThread" );
      parent = p;
   }

   public void run()
   {
      try
      {
         Thread.sleep( 5000 );
      }
      catch( InterruptedException e)
      {
      }
  
      parent.destroy();
   }
}
