/*
 * Collects a request's headers, stream, file and object parameters in concurrent maps and turns
 * them into name/value text. flattenParams recursively expands nested maps, lists, arrays and sets
 * held in objectParams into bracketed names. buildParamList puts the headers first and the
 * flattened objects after them, and encodeParams URL-encodes that list with contentEncoding.
 * toString writes the same pairs unencoded and adds the stream and file keys with placeholder
 * values. Every method dereferences the maps it reads, so those maps must be set before any method
 * is called.
 */
package com.http.client;

import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class RequestData implements Serializable
{
    /**
     * These pairs are copied into the parameter list ahead of the object parameters, and toString
     * prints them first.
     */
    protected ConcurrentHashMap<String, String> headers;
    protected String contentEncoding;
    /**
     * Only toString reads the stream and file maps, and it prints just their keys; buildParamList
     * and encodeParams leave them out.
     */
    protected ConcurrentHashMap<String, RequestParams.StreamWrapper> streamParams;
    protected ConcurrentHashMap<String, RequestParams.FileWrapper> fileParams;
    /**
     * Values here may nest maps, lists, arrays and sets; flattenParams expands them.
     */
    protected ConcurrentHashMap<String, Object> objectParams;


    // Flattens nested maps, lists, arrays and sets into "key[sub]" name/value pairs
    private List<BasicNameValuePair> flattenParams(String key, Object value)
    {
        List<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        if (value instanceof Map)
        {
            Map map = (Map) value;
            List list = new ArrayList(map.keySet());
            // Keys are sorted only when the first one is Comparable, which gives a stable order;
            // non-String keys and null values are skipped further down.
            if (list.size() > 0 && list.get(0) instanceof Comparable)
            {
                Collections.sort(list);
            }

            Iterator keyIterator = list.iterator();

            while (keyIterator.hasNext())
            {
                Object nestedKey = keyIterator.next();
                if (nestedKey instanceof String)
                {
                    Object nestedValue = map.get(nestedKey);
                    if (nestedValue != null)
                    {
                        // With a null key, as at the top level, the nested key is used bare;
                        // otherwise it is bracketed, so {"user": {"name": "a"}} yields
                        // user[name]=a.
                        params.addAll(flattenParams(key == null ? (String) nestedKey : String.format("%s[%s]", key, nestedKey), nestedValue));
                    }
                }
            }
        }
        else
        {
            int i;
            if (value instanceof List)
            {
                List nestedList = (List) value;
                int size = nestedList.size();

                for (i = 0; i < size; ++i)
                {
                    // Lists and arrays use the position as the subscript, so ["x","y"] under tags
                    // gives tags[0]=x and tags[1]=y.
                    params.addAll(flattenParams(String.format("%s[%d]", key, i), nestedList.get(i)));
                }
            }
            else if (value instanceof Object[])
            {
                Object[] array = (Object[]) value;
                i = array.length;

                for (int index = 0; index < i; ++index)
                {
                    params.addAll(flattenParams(String.format("%s[%d]", key, index), array[index]));
                }
            }
            else if (value instanceof Set)
            {
                Set set = (Set) value;
                Iterator setIterator = set.iterator();

                while (setIterator.hasNext())
                {
                    Object element = setIterator.next();
                    // Set elements have no index, so each one is flattened under the same key and
                    // may produce several pairs with one name.
                    params.addAll(flattenParams(key, element));
                }
            }
            else
            {
                // Any other value ends the recursion as a single pair holding its toString text.
                params.add(new BasicNameValuePair(key, value.toString()));
            }
        }

        return params;
    }

    protected List<BasicNameValuePair> buildParamList()
    {
        List params = new LinkedList();

        for (Map.Entry<String,String> entry: headers.entrySet())
        {
            params.add(new BasicNameValuePair(entry.getKey(),entry.getValue()));
        }

        // Passing a null key makes each top-level object key appear as written rather than
        // bracketed.
        params.addAll(this.flattenParams(null, this.objectParams));
        return params;
    }

    protected String encodeParams()
    {
        // format percent-encodes names and values using the charset named by contentEncoding and
        // joins the pairs with & and =.
        return URLEncodedUtils.format(buildParamList(), contentEncoding);
    }

    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();

        // This text is not URL-encoded; an & goes before each pair except the first, whichever map
        // the pair comes from.
        for (Map.Entry<String,String> entry : headers.entrySet())
        {
            if (result.length() > 0)
            {
                result.append("&");
            }

            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue());
        }

        Iterator entryIterator = this.streamParams.entrySet().iterator();
        Map.Entry entry;
        while (entryIterator.hasNext())
        {
            entry = ((Map.Entry) entryIterator.next());
            if (result.length() > 0)
            {
                result.append("&");
            }
            result.append((String) entry.getKey());
            result.append("=");
            // Stream and file contents are not read; only the key and a placeholder word are
            // shown.
            result.append("STREAM");
        }

        entryIterator = this.fileParams.entrySet().iterator();
        while (entryIterator.hasNext())
        {
            entry = ((Map.Entry) entryIterator.next());
            if (result.length() > 0)
            {
                result.append("&");
            }

            result.append((String) entry.getKey());
            result.append("=");
            result.append("FILE");
        }

        List params = this.flattenParams(null, this.objectParams);
        Iterator pairIterator = params.iterator();

        while (pairIterator.hasNext())
        {
            BasicNameValuePair kvp = (BasicNameValuePair) pairIterator.next();
            if (result.length() > 0)
            {
                result.append("&");
            }
            result.append(kvp.getName());
            result.append("=");
            result.append(kvp.getValue());
        }

        return result.toString();

    }
}
