package oracle.help.tools.index;

import java.util.Vector;

//a word of the index and the pages it occurs in
public class WordEntry implements BinaryTreeElement
{
  private String _word;
  private Vector _pages = new Vector();

  public WordEntry(String word)
  {
    _word = word;
  }//end ctor

  //records a page the word occurs in, each page once
  public void addPage(String page)
  {
    // Repeats of a page are ignored. Pages keep the order in which they were first seen.
    if(!_pages.contains(page))
      _pages.addElement(page);
  }

  public int compareTo(BinaryTreeElement elem)
  {
    // Ordering is String.compareTo, by UTF-16 code units, so Latin words sort before katakana and
    // kanji. The element must be a WordEntry.
    return _word.compareTo(((WordEntry)elem)._word);
  }

  public void print()
  {
    System.out.println(this);
  }

  //the index line: the word, then its pages, tab-separated
  public String toString()
  {
    StringBuffer line = new StringBuffer(_word);
    for(int i=0; i<_pages.size(); i++)
      line.append('\t').append(_pages.elementAt(i));
    return line.toString();
  }
}
