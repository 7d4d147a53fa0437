/*
 * Parses XML from bytes into an XmlDocument and checks how toString writes it back out.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.SAXException;

@RunWith(RobolectricTestRunner.class)
public class XmlDocumentTest {

	private static XmlDocument read(String xml) throws SAXException {
		return new XmlDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void writesTheDocumentBackOut() throws Exception {
		String body = "<a x=\"1\"><b y=\"2\">text</b><c><![CDATA[<raw>]]></c></a>";
		// Newlines and indents between tags are dropped, CDATA is kept, and an XML declaration is
		// written first.
		assertEquals("<?xml version='1.0' encoding='utf-8' ?>" + body, read(body.replace("><", ">\n  <")).toString());
	}

	@Test(expected = SAXException.class)
	public void malformedXmlThrows() throws Exception {
		// A mismatched closing tag must make the constructor throw SAXException.
		read("<a><b></a>");
	}

}
