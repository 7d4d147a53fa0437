/*
 * Parses an XML stream into a DOM tree at construction time and writes it back out as a string on
 * request. The constructor keeps only the root element. toString serializes it by walking
 * elements, attributes, text and CDATA recursively into an XmlSerializer. Text is trimmed and
 * other node types such as comments are dropped, so the output is a compacted form of the input
 * rather than an exact copy.
 */
package biz.jalvitro.gnkrku.pv;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

/**
 * 通过DOM解析的Xml文档，可序列化为字符串
 */
public class XmlDocument {

	/**
	 * Null if the parser could not be configured; toString then returns null, since serialization
	 * fails on the missing root and the error is caught.
	 */
	private Element root;

	/**
	 * Parse errors propagate as SAXException, and I/O errors are wrapped into one, so callers
	 * handle a single exception type.
	 */
	public XmlDocument(InputStream inputStream) throws SAXException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// 不加载外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// 解析器不支持这些特性
		}
		// The whole document is read here, so the stream is fully consumed once construction
		// returns.
		try {
			DocumentBuilder db = factory.newDocumentBuilder();
			org.w3c.dom.Document doc = db.parse(inputStream);
			this.root = doc.getDocumentElement();
		} catch (ParserConfigurationException e) {
			// 根元素保持为空
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}


	/**
	 * @return 使用utf-8序列化该文档以得到一个字符串
	 */
	private String serialize() {
		// Any exception during serialization is printed and leads to a null result instead of
		// being thrown.
		String r = null;
		try {
			final XmlSerializer xs = Xml.newSerializer();
			final StringWriter sw = new StringWriter();
			xs.setOutput(sw);
			// Declares utf-8 in the XML header; passing null for standalone leaves that attribute
			// out.
			xs.startDocument("utf-8", null);
			// A null indent makes every writeNewlineIndent call a no-op, so the output has no
			// added whitespace between tags.
			writeElement(this.root, xs, 0, null);
			xs.endDocument();
			r = sw.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}


	/**
	 * CDATA keeps its content exactly, text nodes lose surrounding whitespace so that
	 * formatting-only text becomes empty, and any other node type gives an empty string, never
	 * null.
	 */
	private static String extractText(Node node) {
		String value = null;
		switch (node.getNodeType()) {
		case Node.CDATA_SECTION_NODE:
			value = node.getNodeValue();
			break;
		case Node.TEXT_NODE:
			value = node.getNodeValue();
			if (value != null) {
				// 可能是个空格
				value = value.trim();
			}
			break;
		}
		if (value == null) {
			value = "";
		}
		return value;
	}


	/**
	 * Writes one element with its attributes and children, recursing with lvl + 1 for child
	 * elements; lvl only matters when an indent string is given.
	 */
	private void writeElement(final Element element, final XmlSerializer xs, final int lvl, final String indent) throws IOException {
		final String ns = "";
		final String name = element.getTagName();
		writeNewlineIndent(xs, lvl, indent);
		xs.startTag(ns, name);
		// Attributes are written under the empty namespace using each attribute's qualified name
		// as it appeared.
		if (element.hasAttributes()) {
			final NamedNodeMap attributes = element.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				final Attr attr = (Attr) attributes.item(i);
				xs.attribute(ns, attr.getName(), attr.getValue());
			}
		}
		// Only element, text and CDATA children are written, so comments and processing
		// instructions are left out.
		if (element.hasChildNodes()) {
			// Counts child elements, so a closing-tag indent is added only when the element has
			// nested elements, not when it holds just text.
			int c = 0;
			final NodeList nodeList = element.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				final Node node = nodeList.item(i);
				switch (node.getNodeType()) {
				case Node.ELEMENT_NODE:
					writeElement((Element) node, xs, lvl + 1, indent);
					c++;
					break;
				case Node.TEXT_NODE:
					// Whitespace-only text between tags becomes empty text here, which removes the
					// original indentation.
					xs.text(extractText(node));
					break;
				case Node.CDATA_SECTION_NODE:
					xs.cdsect(extractText(node));
					break;
				}
			}
			if (c > 0) {
				writeNewlineIndent(xs, lvl, indent);
			}
		}
		xs.endTag(ns, name);
	}

	/**
	 * Writes a newline followed by lvl copies of indent as text; a null indent writes nothing.
	 */
	private static void writeNewlineIndent(XmlSerializer xs, int lvl, String indent) throws IOException {
		if (indent != null) {
			xs.text("\n");
			for (int i = 0; i < lvl; i++) {
				xs.text(indent);
			}
		}
	}

	@Override
	public String toString() {
		return serialize();
	}


}
