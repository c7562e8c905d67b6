/*
 * Keeps index elements in an unbalanced binary search tree. insertElement places each new node by
 * walking down from the root with compareTo, and findElement follows the same path to return the
 * stored element. printTree and TreeEnumerator visit nodes in order, so their output comes out
 * sorted. _elemCount is kept beside the root so the enumerator can size its array.
 */
package oracle.help.tools.index;

public class BinaryTree
{
  protected BinaryTreeNode _root;
  /**
   * Raised by insertElement; TreeEnumerator sizes its element array from this count.
   */
  protected int _elemCount;
  
  public BinaryTree()
  {
  }//end ctor

  public void insertElement(BinaryTreeElement newElem)
  {
    if(_root==null)
    {
      _root = new BinaryTreeNode(newElem);
      _root.setLeftChild(null);
      _root.setRightChild(null);
      _elemCount++;
    }
    else
    {
      BinaryTreeNode newNode = new BinaryTreeNode(newElem);
      this.insert(_root,newNode);
      _elemCount++;
    }
  }

  //returns a reference to the element if found it in the tree
  //returns null if not found
  public BinaryTreeElement findElement(BinaryTreeElement incomingElem)
  {
    if(_root==null)
      return null;
    else
      return this.find(_root,incomingElem);
  }//end find

  public void printTree()
  {
    if(_root!=null)
      this.print(_root);
  }

  public TreeEnumerator getTreeEnumerator()
  {
    // An empty tree yields null rather than an enumerator, because TreeEnumerator would otherwise
    // walk from a null root, so callers must check for null.
    if(_elemCount==0)
      return null;
    else
      return new TreeEnumerator(this);
  }

  public BinaryTreeNode getRoot(){return _root;}
  public int nodeCount(){return _elemCount;}

  //**********protected methods***************
  protected BinaryTreeElement find(BinaryTreeNode startingNode, BinaryTreeElement incomingElem)
  {
    // A negative value means the stored node sorts before the element sought, so the search moves
    // right; reaching a missing child means the element is absent.
    int compVal = startingNode.compareTo(incomingElem);
    if(compVal<0) //startingNode < incomingElem
    {
      if(startingNode.getRightChild()!=null)
        return this.find(startingNode.getRightChild(),incomingElem);
      else
        return null;
    }
    else if(compVal>0)
    {
      if(startingNode.getLeftChild()!=null)
        return this.find(startingNode.getLeftChild(),incomingElem);
      else
        return null;
    }
    else
      return startingNode.getElement(); //found it
  }

  protected void insert(BinaryTreeNode startingNode, BinaryTreeNode newNode)
  {
    // Here the new node is compared against the existing one, so greater goes right and smaller
    // goes left. Example: inserting B, then A, then C puts B at the root, A as its left child and
    // C as its right child.
    int compVal = newNode.compareTo(startingNode);
    if(compVal>0)
    {
      if(startingNode.getRightChild()==null)
        startingNode.setRightChild(newNode);
      else
        this.insert(startingNode.getRightChild(),newNode);
    }
    else if(compVal<0)
    {
      if(startingNode.getLeftChild()==null)
        startingNode.setLeftChild(newNode);
      else
        this.insert(startingNode.getLeftChild(),newNode);
    }
    else
      System.out.println("BinaryTree : Something is wrong in insert");
  }//end insert

  /**
   * Visits the left subtree, then this node, then the right subtree, so nodes print in ascending
   * order.
   */
  protected void print(BinaryTreeNode startingNode)
  {
    if(startingNode.getLeftChild()!=null)
      print(startingNode.getLeftChild());
    startingNode.print();
    if(startingNode.getRightChild()!=null)
      print(startingNode.getRightChild());
  }


}
