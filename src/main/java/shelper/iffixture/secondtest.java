/*
 * Prints how many bytes a string takes in the platform default charset.
 */
package shelper.iffixture;

public class secondtest
{
  public static void main(String[] args)
  {
	  String c="";
    System.out.println(c.getBytes().length);
  }
  
}
