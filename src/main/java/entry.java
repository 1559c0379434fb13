/**
 * Holds one record built from six strings; folder and icon must be integer text, or parseInt
 * throws NumberFormatException.
 */
public class entry
{
  int [] Connector;
  int Folder;
  int Icon;
  String Status;
  String Location;
  String Target;
  String Name;

   public entry( String folder, String icon, String location, String target, String name, String status )
    {
    Status = status;
    Folder = Integer.parseInt(folder);
    Icon = Integer.parseInt(icon);
    Location = location;
    Target = target;
    // names starting with a dot are shown without a label
    if ( name.startsWith( ".") )  Name = "";
    else Name = name;
    // Indices 0 through Folder fit; a Folder below -1 gives a negative size and throws.
    Connector = new int[Folder+1];
     }  
}
