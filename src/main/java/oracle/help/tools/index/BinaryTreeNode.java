package oracle.help.tools.index;

//a node of a BinaryTree: one element and its left and right children
public class BinaryTreeNode
{
  protected BinaryTreeElement _element;
  protected BinaryTreeNode _left;
  protected BinaryTreeNode _right;

  /**
   * Both children start null, so a new node is a leaf until setLeftChild or setRightChild is
   * called on it.
   */
  public BinaryTreeNode(BinaryTreeElement element)
  {
    _element = element;
  }//end ctor

  public BinaryTreeElement getElement(){return _element;}
  public BinaryTreeNode getLeftChild(){return _left;}
  public BinaryTreeNode getRightChild(){return _right;}
  public void setLeftChild(BinaryTreeNode node){_left = node;}
  public void setRightChild(BinaryTreeNode node){_right = node;}

  public void print()
  {
    _element.print();
  }

  //compares this node's element with elem
  public int compareTo(BinaryTreeElement elem)
  {
    return _element.compareTo(elem);
  }

  //compares this node's element with node's
  public int compareTo(BinaryTreeNode node)
  {
    return _element.compareTo(node.getElement());
  }
}
