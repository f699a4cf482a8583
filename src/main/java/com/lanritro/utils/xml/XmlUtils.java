/*
 * Runs XPath queries over DOM nodes or XML input sources and turns results into nodes, node lists
 * or text, plus serializes a node back to markup. Every query goes through one static XPath
 * object, so a namespace context set by one call stays in place for all later calls. XPath syntax
 * errors are printed and turned into null or an empty string rather than thrown.
 */
package com.lanritro.utils.xml;

import android.util.Log;

import java.io.StringWriter;

import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlUtils {
	private static final String TAG = "XmlUtils";
	
	/**
	 * Shared by every method and by callers.
	 */
	public static final XPath xpath = XPathFactory.newInstance().newXPath();
	
	/**
	 * use xpath to get one child node, it will just return the first found node, or null if none is found
	 * @param rootNode
	 * @param xPath
	 */
	public static Node getFirstNode(Node rootNode, String xPath) {
		Node child = null;
		NodeList nodes = getNodes(rootNode, xPath);
		if(nodes != null && nodes.getLength() >= 1){
			child = nodes.item(0);
		}
		return child;
	} 
	
	/**
	 * use xpath to get one child node, it returns the node only if exactly one node is found, otherwise null
	 * @param rootNode
	 * @param namespace
	 * @param xPath
	 */
	public static Node getFirstNode(InputSource rootNode, NamespaceContext namespace, String xPath) {
		if (namespace != null) {
			// Stays set on the shared XPath until another call replaces it; a null namespace keeps
			// the previous context.
			xpath.setNamespaceContext(namespace);
		}
		Node child = null;
		try {
			NodeList nodes = (NodeList) xpath.evaluate(xPath, rootNode, XPathConstants.NODESET);
			// A match count of zero or above one both give null.
			if( nodes != null && nodes.getLength() == 1 ) {
				child = nodes.item(0);
			}
		} catch(XPathExpressionException  e) {
			e.printStackTrace();
		}
		return child;
	}
	public static Node getFirstNode(InputSource rootNode, String xPath) {
		return getFirstNode(rootNode, null, xPath);
	}
	
	public static NodeList getNodes(InputSource rootNode, String xPath) {
		NodeList nodes = null;
		try {
			nodes = (NodeList) xpath.evaluate(xPath, rootNode, XPathConstants.NODESET);
		} catch(XPathExpressionException  e) {
			e.printStackTrace();
		}
		return nodes;
	}
	
	public static NodeList getNodes(Node rootNode, NamespaceContext namespace, String xPath) {
		if (namespace != null) {
			xpath.setNamespaceContext(namespace);
		}
	
		NodeList nodes = null;
		try {
			nodes = (NodeList) xpath.evaluate(xPath, rootNode, XPathConstants.NODESET);
		} catch(XPathExpressionException  e) {
			e.printStackTrace();
		}
		return nodes;
	}
	
	public static NodeList getNodes(Node rootNode, String xPath) {
		return getNodes(rootNode, null, xPath);
	}
	
	public static String getTextValueByXpath(String xpathStr, Node root){
		String text;
		// For example "book/title" becomes "book/title/text()".
		xpathStr = xpathStr + "/text()";
		
		try {
			// STRING conversion yields the first matched text node, or "" when nothing matches.
			text = (String) xpath.evaluate(xpathStr, root, XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			e.printStackTrace();
			text = "";
		}
		
		return text;
	}
	
	public static String convertNodeToString(Node node){
		String str = "";
		
		try {
			StringWriter u= new StringWriter();
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();
			// An identity transform, so the output is the node as markup, with the transformer's
			// default XML declaration and formatting.
			transformer.transform(new DOMSource(node), new StreamResult(u));
			
			str = u.toString();
		} catch (Exception e) {
			Log.d(TAG, "convert node to string error : " + e);
			// Any transform failure gives an empty string, which callers cannot tell apart from an
			// empty node.
			str = "";
		}
		return str;
	}
}
