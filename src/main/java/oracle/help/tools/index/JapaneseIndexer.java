/*
 * Sorts each token by the script of its first char before indexing. Hiragana tokens are dropped.
 * Katakana tokens are indexed whole, or split where a char below U+00FF starts. Kanji tokens are
 * indexed as every prefix. Any other token goes to Indexer's processWord up to its first char
 * beyond Latin-1, and the rest is processed here again. _word and _useWord carry the last katakana
 * token across calls, so that a lone U+30FC mark can join it.
 */
package oracle.help.tools.index;

import java.util.Locale;

public class JapaneseIndexer extends Indexer
{
  private String _word = null;
  private boolean _useWord = false;

  public JapaneseIndexer()
  {
	setLocale(Locale.JAPANESE);
  }

  protected void processWord(String s)
  {
    char first = s.charAt(0);

    //30FC length character
    if(first=='\u30fc' && s.length()==1 && _word!=null)
    {
      _word+=s;
      _useWord = true;
      System.out.println("Length character: reindexing "+ _word);
      return;
    }
    //if the next word is katakana reindex it with the lengthened word, else send the lengthened word back
    if(_useWord)
    {
      _useWord = false;
      String temp = _word;
      _word = null;
      // Example: for ア, then ー, then イ, the third token becomes アーイ and is indexed by the katakana
      // branch below.
      if(first>='\u30a0' && first<='\u30ff')
      {
        s= temp + s;
        System.out.println("Reindexing word "+s);
      }
      else
      {
        System.out.println("Sending "+ temp + " back");
        this.processWord(temp);
      }
    }
    _word = null;
    _useWord = false;
    //hiragana
    if(first>='\u3040' && first<='\u309f')
    {
      System.out.println("Hiragana : ignoring "+ s);
    }
    //katakana
    else if(first>='\u30a0' && first<='\u30ff')
    {
      System.out.println("katakana : "+ s);
      _word = s;
      if(s.length()<2)
        return;
      int wordsize = 0;
      for(int k=0; k<s.length(); k++)
      {
        // The first char is katakana, so a wordsize of zero can only mean that no char below
        // U+00FF was found.
        if(s.charAt(k)<'\u00ff')
        {
          wordsize = k;
          break;
        }
      }
      if(wordsize == 0) 
      {
        //no mixed tokens
        this.addWordToIndex(s);
      }
      else
      {
        //mixed tokens
        _word=null;
        //first half
        this.addWordToIndex(s.substring(0,wordsize));
        //other half
        this.addWordToIndex(s.substring(wordsize));
      }
    }
    //kanji
    else if(first>='\u4e00' && first<='\u9fff')
    {
      System.out.println("Kanji : "+ s );
      // Each prefix is indexed, so a three-kanji token adds its first one, two and three chars.
      for(int k=0; k<s.length(); k++)
      {
        this.addWordToIndex(s.substring(0,k+1));
      }
    }
    else //mixed tokens involving latin1
    {
      int wordsize=0;
      for(int k=0; k<s.length(); k++)
      {
        if(s.charAt(k)>'\u00ff') 
        {
          wordsize = k;
          break;
        }
      }

      //if no later char lies beyond latin1, dont break it up
      if(wordsize==0)
      {
		super.processWord(s);
      }
      else
      {
        super.processWord(s.substring(0,wordsize));
        this.processWord(s.substring(wordsize));
      }
    }
  }

  public static void main(String args[])
  {
    if(args.length<2)
    {
      System.out.println("Usage : JapaneseIndexer [-e=<encoding>] <dir-name> <index file>");
      System.out.println("Ex    : JapaneseIndexer /foo/doc foo.idx");
      System.out.println("Ex    : JapaneseIndexer -e=SJIS /foo/doc foo.idx");
      System.exit(0);
    }
    JapaneseIndexer indexer = new JapaneseIndexer();
    long ti = System.currentTimeMillis();
    if (args[0].startsWith("-e=")) {
      indexer.setEncoding(args[0].substring(3));
      indexer.indexDirectory(args[1]);
      indexer.writeToFile(args[2]);
    }
    else {
      indexer.indexDirectory(args[0]);
      indexer.writeToFile(args[1]);
    }
    long tf = System.currentTimeMillis();
    System.out.println("indexed in "+ (tf-ti) + "msecs");
  }

}
