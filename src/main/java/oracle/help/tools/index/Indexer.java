package oracle.help.tools.index;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.text.BreakIterator;
import java.util.Locale;

//indexes the words of the HTML help pages under a folder and writes them to an index file
public class Indexer
{
  protected Locale _locale = Locale.getDefault();
  protected String _encoding = "UTF-8";
  protected BinaryTree _tree = new BinaryTree();
  protected String _page; //the page being indexed, relative to the indexed folder

  public void setLocale(Locale locale){_locale = locale;}
  public void setEncoding(String encoding){_encoding = encoding;}

  public void indexDirectory(String dir)
  {
    this.indexFolder(new File(dir), "");
  }

  //writes one line a word, in sorted order: the word, then its pages, tab-separated
  public void writeToFile(String file)
  {
    try
    {
      // The index is always written in UTF-8, whatever _encoding is; _encoding only governs how
      // pages are read.
      Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
      TreeEnumerator words = _tree.getTreeEnumerator();
      // A null enumerator or an empty tree writes no lines, leaving an empty index file.
      while(words!=null && words.hasMoreElements())
        out.write(words.nextElement() + "\n");
      out.close();
    }
    catch(IOException e)
    {
      System.out.println("Indexer : cannot write " + file + " : " + e);
    }
  }

  //**********protected methods***************
  //a word that begins with a letter or digit is indexed in lower case
  protected void processWord(String s)
  {
    // BreakIterator also yields runs of spaces and punctuation, and those are dropped here. A
    // segment is never empty, because each end lies past its start.
    if(Character.isLetterOrDigit(s.charAt(0)))
      this.addWordToIndex(s.toLowerCase(_locale));
  }

  //records that word occurs in the page being indexed
  protected void addWordToIndex(String word)
  {
    WordEntry entry = new WordEntry(word);
    // Each word keeps one entry: the probe is inserted only when no stored entry compares equal.
    // The page is added to whichever entry is kept.
    WordEntry found = (WordEntry)_tree.findElement(entry);
    if(found==null)
      _tree.insertElement(found = entry);
    found.addPage(_page);
  }

  //indexes every .htm/.html page under folder, path being folder's path relative to the indexed one
  protected void indexFolder(File folder, String path)
  {
    String[] names = folder.list();
    // list() gives null for a missing folder or a plain file, which leaves the index empty.
    if(names==null)
      return;
    for(int i=0; i<names.length; i++)
    {
      File file = new File(folder, names[i]);
      // Only the extension test ignores case. Paths keep the names as listed, so A.HTML is
      // recorded as A.HTML.
      String name = names[i].toLowerCase();
      if(file.isDirectory())
        this.indexFolder(file, path + names[i] + "/");
      else if(name.endsWith(".htm") || name.endsWith(".html"))
        this.indexPage(file, path + names[i]);
    }
  }

  protected void indexPage(File file, String page)
  {
    String text;
    try
    {
      text = new String(Files.readAllBytes(file.toPath()), _encoding);
    }
    catch(IOException e)
    {
      System.out.println("Indexer : skipping " + file + " : " + e);
      return;
    }
    // Set only after the read succeeds, so the words of this page are recorded against it.
    _page = page;
    //the markup is not indexed
    text = text.replaceAll("<[^>]*>", " ");
    BreakIterator words = BreakIterator.getWordInstance(_locale);
    words.setText(text);
    int start = words.first();
    for(int end = words.next(); end!=BreakIterator.DONE; start = end, end = words.next())
      this.processWord(text.substring(start, end));
  }
}
