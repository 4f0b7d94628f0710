/**
 * Sets the XML namespace for root elements and named types in this package.
 */
@XmlSchema(namespace = "http://www.example.org/GolfCountryClub")
package com.ixnomex.xml.xml.entity;

import javax.xml.bind.annotation.XmlSchema;
