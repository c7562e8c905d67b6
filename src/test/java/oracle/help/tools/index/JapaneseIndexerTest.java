/*
 * runs JapaneseIndexer on pages written to temporary folders and checks the index lines it writes:
 * only .htm and .html pages count, markup is dropped, words are lower-cased and sorted, and
 * Japanese text gives several entries
 */
package oracle.help.tools.index;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JapaneseIndexerTest
{
  @Rule public TemporaryFolder _tmp = new TemporaryFolder();

  private void page(File dir, String name, String text, String charset) throws Exception
  {
    File file = new File(dir, name);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(charset));
  }

  /**
   * appends a fresh output file as the last argument, so callers pass only options and the folder,
   * then reads the index back as UTF-8
   */
  private List<String> index(String... args) throws Exception
  {
    File out = _tmp.newFile();
    String[] all = Arrays.copyOf(args, args.length + 1);
    all[args.length] = out.getPath();
    JapaneseIndexer.main(all);
    return Files.readAllLines(out.toPath(), Charset.forName("UTF-8"));
  }

  @Test
  public void indexesFolderOfPages() throws Exception
  {
    File dir = _tmp.newFolder();
    page(dir, "a.html", "<html><title>Help</title><body>コーヒーを飲む 日本語 Hello</body></html>", "UTF-8");
    page(dir, "sub/b.htm", "<b class=\"x\">hello</b> World", "UTF-8");
    page(dir, "c.txt", "Skipped", "UTF-8");
    List<String> lines = index(dir.getPath());
    // folder.list gives no fixed order, so hello may list its two pages either way
    assertTrue(lines.get(0), lines.get(0).equals("hello\ta.html\tsub/b.htm") || lines.get(0).equals("hello\tsub/b.htm\ta.html"));
    assertEquals(Arrays.asList("help\ta.html", "world\tsub/b.htm", "コーヒー\ta.html",
      "日\ta.html", "日本\ta.html", "日本語\ta.html", "飲\ta.html"), lines.subList(1, lines.size()));

    File sjis = _tmp.newFolder();
    page(sjis, "s.htm", "<p>メニュー 検索</p>", "Shift_JIS");
    // the page is stored as Shift_JIS, so these entries depend on -e=SJIS decoding it
    assertEquals(Arrays.asList("メニュー\ts.htm", "検\ts.htm", "検索\ts.htm"), index("-e=SJIS", sjis.getPath()));
  }

  @Test
  public void joinsLengthMarkAndSplitsMixedTokens() throws Exception
  {
    JapaneseIndexer indexer = new JapaneseIndexer();
    // set by hand because processWord records words against _page, which indexPage would otherwise
    // set
    indexer._page = "p.htm";
    // the lone length mark is expected to join the word before it, and abc日本 to split into Latin
    // and kanji entries
    String[] pieces = {"コーヒ", "ー", " ", "ヘルプ", "ー", "デスク", "abc日本"};
    for(int i=0; i<pieces.length; i++)
      indexer.processWord(pieces[i]);
    File out = _tmp.newFile();
    indexer.writeToFile(out.getPath());
    assertEquals(Arrays.asList("abc\tp.htm", "コーヒ\tp.htm", "コーヒー\tp.htm", "ヘルプ\tp.htm",
      "ヘルプーデスク\tp.htm", "日\tp.htm", "日本\tp.htm"), Files.readAllLines(out.toPath(), Charset.forName("UTF-8")));
  }

  @Test
  public void emptyOrMissingFolderGivesEmptyIndex() throws Exception
  {
    assertEquals(0, index(_tmp.newFolder().getPath()).size());
    assertEquals(0, index(new File(_tmp.getRoot(), "missing").getPath()).size());
  }
}
