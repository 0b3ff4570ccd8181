/*
 * Each of the four filter lists is independent and stays null until it is set or an item is first
 * added to it. Callers fill the filter either by passing whole lists to the setters or by adding
 * one item at a time, then read it back as lists or as String arrays.
 */
package com.novell.ark.managelib;

import java.util.ArrayList;

/**
 * Include or exclude filter of an ARK job: lists of paths,
 * extensions, patterns and wildcards.
 */
public final class ARKFilter
{
    /**
     * The lists are raw, so any element type can be added. The array getters copy into String[]
     * and throw ArrayStoreException if an element is not a String.
     */
    private ArrayList paths;
    private ArrayList extensions;
    private ArrayList patterns;
    private ArrayList wildCards;
    private boolean   isInclude;

    /**
     * Passing true makes an include filter and false an exclude filter, whatever the parameter
     * name suggests.
     */
    public ARKFilter(boolean inExclude)
    {
        if (inExclude==true)
        {
            this.isInclude = true;
        }
        else
        {
            this.isInclude = false;
        }
    }

    /**
     * Returns the internal list itself, not a copy, or null if no list exists.
     */
    public ArrayList getPaths()
    {
        return( paths );
    }

    /**
     * Returns a new array copied from the list, or null rather than an empty array when no list
     * exists. The other array getters behave the same way.
     */
    public String[] getPathArray()
    {
        String[] paths = null;
        
        if (this.paths != null)
        {
            paths = new String[this.paths.size()];
            this.paths.toArray( paths );
        }
        return( paths );
    }
 
    /**
     * Null or empty input is ignored, so a setter can neither clear nor empty a list already set.
     * A non-empty list is stored by reference, so later changes the caller makes to it show up in
     * the filter. The other setters follow the same rules.
     */
    public void setPaths( ArrayList paths )
    {
        if ((paths==null) || (paths.size() <= 0))
        {
            return;
        }
        
        this.paths = paths;
    }

    /**
     * Creates the list on first use. Null and duplicate entries are kept as given.
     */
    public void addPath( String path )
    {
        if( this.paths == null )
        {
            this.paths = new ArrayList();
        }

        this.paths.add( path );
    }
    public ArrayList getExtensions()
    {
        return( extensions );
    }

    public String[] getExtensionArray()
    {
        String[] extensions = null;
        if (this.extensions != null)
        {
            extensions = new String[this.extensions.size()];
            this.extensions.toArray( extensions );
        }
        return( extensions );
    }

    public void setExtensions( ArrayList file_extensions )
    {
        if ((file_extensions==null) || (file_extensions.size() <= 0))
        {
            return;
        }
        
        this.extensions = file_extensions;
    }

    public void addExtension( String extension )
    {
        if( this.extensions == null )
        {
            this.extensions = new ArrayList();
        }

        this.extensions.add( extension );
    }

    
    public ArrayList getPatterns()
    {
        return( patterns );
    }

    public String[] getPatternArray()
    {
        String[] patterns = null;
        if (this.patterns != null)
        {
            patterns = new String[this.patterns.size()];
            this.patterns.toArray( patterns );
        }
        return( patterns );
    }

    public void setPatterns( ArrayList patterns )
    {
        if ((patterns==null) || (patterns.size() <= 0))
        {
            return;
        }
        
        this.patterns = patterns;
    }

    public void addPattern( String pattern )
    {
        if( this.patterns == null )
        {
            this.patterns = new ArrayList();
        }

        this.patterns.add( pattern );
    }


    public ArrayList getWildCards()
    {
        return( wildCards );
    }

    public String[] getWildCardArray()
    {
        String[] wildCards = null;
        if (this.wildCards != null)
        {
            wildCards = new String[this.wildCards.size()];
            this.wildCards.toArray( wildCards );
        }
        return( wildCards );
    }

    public void setWildCards( ArrayList wildcards )
    {
        if ((wildcards==null) || (wildcards.size() <= 0))
        {
            return;
        }
        
        this.wildCards = wildcards;
    }

    public void addWildCard( String wildCard )
    {
        if( this.wildCards == null )
        {
            this.wildCards = new ArrayList();
        }

        this.wildCards.add( wildCard );
    }


    public boolean isInclude( )
    {
        return( isInclude );
    }
    
    /**
     * Unlike the list setters, this can change the filter kind after construction.
     */
    public void setIsInclude( boolean isInclude )
    {
        this.isInclude = isInclude;
    }
}
