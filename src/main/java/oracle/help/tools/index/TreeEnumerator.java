/*
 * Copies a BinaryTree's elements into an array in sorted in-order sequence when it is built, then
 * hands them out one at a time; reset rewinds for another pass without rebuilding.
 */
package oracle.help.tools.index;

import java.util.Enumeration;

public final class TreeEnumerator implements Enumeration
{
  Object []elements;
  int pos;

  TreeEnumerator(BinaryTree tree)
  {
    elements = new Object[tree.nodeCount()];
    buildArrayFromTree(tree.getRoot());
    // buildArrayFromTree advances pos while filling, so pos must be rewound before enumeration
    // starts.
    pos=0;
  }

  public boolean hasMoreElements()
  {
    return (pos<elements.length);
  }

  public synchronized Object nextElement()
  {
    return elements[pos++];
  }

  public synchronized void reset()
  {
    pos = 0;
  }

  //fills the array with the tree's elements in sorted (in-order) sequence
  private void buildArrayFromTree(BinaryTreeNode startNode)
  {
    if (startNode.getLeftChild() != null)
      buildArrayFromTree(startNode.getLeftChild());
    elements[pos++] = startNode.getElement();
    if (startNode.getRightChild() != null)
      buildArrayFromTree(startNode.getRightChild());
  }



}
