package oracle.help.tools.index;

//what a BinaryTree stores
public interface BinaryTreeElement
{
  //negative, zero or positive as this element sorts before, with or after elem
  public int compareTo(BinaryTreeElement elem);

  //prints the element on System.out
  public void print();
}
