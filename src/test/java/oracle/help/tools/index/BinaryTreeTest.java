/*
 * checks that a BinaryTree of WordEntry values finds stored entries by word and enumerates them
 * sorted, whatever the insertion order
 */
package oracle.help.tools.index;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinaryTreeTest
{
  @Test
  public void keepsEntriesSorted()
  {
    BinaryTree tree = new BinaryTree();
    WordEntry c = new WordEntry("c");
    tree.insertElement(new WordEntry("b"));
    tree.insertElement(c);
    tree.insertElement(new WordEntry("a"));
    // findElement returns the stored entry, not the probe passed in
    assertSame(c, tree.findElement(new WordEntry("c")));
    assertNull(tree.findElement(new WordEntry("d")));

    TreeEnumerator words = tree.getTreeEnumerator();
    assertEquals("a", words.nextElement().toString());
    assertEquals("b", words.nextElement().toString());
    assertEquals("c", words.nextElement().toString());
    assertFalse(words.hasMoreElements());
    // after reset the enumeration starts again from the smallest word
    words.reset();
    assertEquals("a", words.nextElement().toString());
  }
}
