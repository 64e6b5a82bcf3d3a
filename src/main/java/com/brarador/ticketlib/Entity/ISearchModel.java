package com.brarador.ticketlib.Entity;

import app.ui.SearchableAdapter;

public abstract class ISearchModel implements SearchableAdapter.Searchable {
}
