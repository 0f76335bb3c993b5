/*
 * A class with no fields, only an explicit public no-argument constructor.
 */
package com.pelrirex.checkout.model;

public class NoSqlSubBaseEmptyModel
{
	public NoSqlSubBaseEmptyModel()
	{
	}
}
