package com.aldelix.televideorai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the main screen. It shows one teletext page image, navigates pages and sub-pages by
 * buttons, swipes, keys and voice, and keeps a home page and bookmarks.
 */
public class TelevideoRaiActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {
	private TelevideoRaiActivity mainActivity = this;	
	private SimpleGestureFilter detector;
	AdView admobView_;
	// preferiti & home
	public static final String PREFS_HOME = "PrefHome";
	/**
	 * These are the home page values from preferences. They are used on first start and by the
	 * Home button.
	 */
	int homeNumPage, homeSubNumPage;
	String homeTipoTelevideo;
	
	BookmarksOpenHelper bol;
	// numero pag. dalla quale parte
	static final String NUM_PAGE = "100";
	static final String SUBNUM_PAGE = "1";
	// tipo televideo di partenza
	static final String TIPO_TELEVIDEO = "nazionale";
	
	Context context;
	TextView img;
	// Immagine del televideo
	Drawable image;
	// Buttons
	Button buttonPageUp, buttonSubPageUp, buttonPageDown, buttonSubPageDown, buttonGo, buttonHome;
	// EditText
	EditText editTextPageNumber;
	// URL del televideo
	String imageUrl;
	// progess dialog
	ProgressDialog waitDialog;
	static final int PROGRESS_DIALOG = 0;

	// Costanti per i risultati
	final int REGION_SELECT = 1;
	final int BOOKMARK_SELECT = 2;
	static final int RESULT_SPEECH = 3;

	// Variabili GLOBALI
	int numPage = 100;
	int subNumPage = 1;
	String tipoTelevideo = "Nazionale";

	// variabili per sapere come si sta scorrendo
	boolean subPageUp = false, subPageDown = false;
	// variabile connessione internet
	boolean statoConnessioneInternet = false;

	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.main);
	    
	    // istanzio l'helper dei preferiti
		bol = new BookmarksOpenHelper(this);
	    
		// apro le preferenze con la home page
		SharedPreferences settings = getSharedPreferences(PREFS_HOME, Context.MODE_PRIVATE);
		// reading
		homeTipoTelevideo = settings.getString("tipoTelevideo", "Nazionale");
		// The preference keys, including the spelling "subNumpage", must match those written by
		// setHome, otherwise the defaults 100 and 1 are read back.
		homeNumPage = settings.getInt("numPage", Integer.parseInt(NUM_PAGE));
		homeSubNumPage = settings.getInt("subNumpage", Integer.parseInt(SUBNUM_PAGE));
		
	    if (savedInstanceState != null)
	     {
	    	// These keys must match the ones written in onSaveInstanceState. Here they are the
	    	// literal strings "nazionale", "100" and "1", not values.
	    	tipoTelevideo = savedInstanceState.getString("nazionale");
	    	numPage = savedInstanceState.getInt("100");
	    	subNumPage = savedInstanceState.getInt("1");
	     }
	    else
	    // leggi dal file di default con la home page
	     {
	    	tipoTelevideo = homeTipoTelevideo;
	    	numPage = homeNumPage;
	    	subNumPage = homeSubNumPage;
	     }
	    
	    // l'immagine del televideo viene inserita come sfondo della casella di testo
	    img=(TextView)findViewById(R.id.img);
	    
	    // istanzio il context
	    context = getApplicationContext();
	    
	    // istanzio i 6 pulsanti
	    buttonPageUp = (Button) findViewById(R.id.buttonPageUp);
	    buttonSubPageUp = (Button) findViewById(R.id.buttonSubPageUp);
	    buttonPageDown = (Button) findViewById(R.id.buttonPageDown);
	    buttonSubPageDown = (Button) findViewById(R.id.buttonSubPageDown);
	    buttonGo = (Button) findViewById(R.id.buttonGo);
	    buttonHome = (Button) findViewById(R.id.buttonHome);
	    
	    // istanzio l' EditText
	    editTextPageNumber = (EditText) findViewById(R.id.editTextPageNumber);
	    // setto la home page iniziale
	    editTextPageNumber.setText(Integer.toString(homeNumPage));
	    
	  //istanzio l' admob view
		AdView mAdView = (AdView) findViewById(R.id.adView);
		
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("9DC79A3750CD78FDB0F4A492A68370E1")
			.addTestDevice("62C9A899EFF546CE833DCB481B61527D")
			.addTestDevice("8D7BE54C91D8B3B153D55ADD517AA27A")
			.build();
		
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	    
	    /* istanzio la progess dialog questa cmq deve 
	    essere preimpostata prima della chiamata alla
	    classe AsyncTask, potrebbe dare errore altrimenti*/
	    waitDialog = new ProgressDialog(this);
	    waitDialog.setMessage("Connessione...");
	    waitDialog.setIndeterminate(true);
	    waitDialog.setCancelable(false);
	    
	    // imposto il link della prima immagine da andare a scaricare
	    imageUrl = "http://www.televideo.rai.it/televideo/pub/tt4web/Nazionale/page-" + numPage + ".png";
	    // reload reads numPage, subNumPage and tipoTelevideo, so it must run after they are
	    // restored above. It also needs waitDialog, which onPreExecute shows.
	    reload();
	    
	    // trasformo in listner la TextView img
	    img.setOnLongClickListener(new View.OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				// Returning true consumes the long press, so no normal click follows it.
				return addToBookmarks();
			}
		});
	    
	    // Setup the button listeners (callbacks)
	    // Tasto Pagina avanti
	    buttonPageUp.setOnClickListener (new Button.OnClickListener()
	    {
	      public void onClick (View v)
	      {
	    	// vado alla prossima pagina e resetto il sottenumero della pagina a 1
	    	vaiPaginaAvanti();  	
	      }
	    });
	    
	    // Tasto Sub-Pagina avanti
	    buttonSubPageUp.setOnClickListener (new Button.OnClickListener()
	    {
	      public void onClick (View v)
	      {
	    	// This flag makes the download fall back to sub-page 1 when the next sub-page is
	    	// missing. It also keeps the current image on screen if nothing is found.
	    	subPageUp = true;
	    	subNumPage++;
	    	imageUrl = "http://www.televideo.rai.it/televideo/pub/tt4web/Nazionale/page-" + numPage + "." + subNumPage + ".png";
	    	mainActivity.new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), Integer.toString(subNumPage));
	    	
	    	// seleziona tutto il contenuto della textbox
	    	editTextPageNumber.selectAll();
	    	
	    	// nascondo la tastiera 
	    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
    		}
	    });
	    
	    // Tasto Vai
	    buttonGo.setOnClickListener (new Button.OnClickListener()
	    {
	      public void onClick (View v)
	      {
	    	// The field must hold digits. On empty or non-numeric text nothing is loaded.
	    	try {
	    		numPage = Integer.parseInt(editTextPageNumber.getText().toString());
	    	} catch (NumberFormatException nfe) { return; }
	    	subNumPage = 1;
	    	imageUrl = "http://www.televideo.rai.it/televideo/pub/tt4web/Nazionale/page-" + numPage + ".png";
	    	
	    	reload();
	    	
	    	// seleziona tutto il contenuto della textbox
	    	editTextPageNumber.selectAll();
	    	
	    	// nascondo la tastiera 
	    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
    		
    		// The flags are reset so this load is not treated as sub-page browsing in
    		// onPostExecute.
    		subPageDown = false;
    		subPageUp = false;
	      }
	    });
	    
	 // Tasto home page
	    buttonHome.setOnClickListener (new Button.OnClickListener()
	    {
	      public void onClick (View v)
	      {
	    	numPage = homeNumPage;
	    	subNumPage = homeSubNumPage;
	    	tipoTelevideo = homeTipoTelevideo;
    		editTextPageNumber.setText(Integer.toString(numPage));
    		reload();
    		editTextPageNumber.setText(Integer.toString(numPage));
    		
    		// seleziona tutto il contenuto della textbox
	    	editTextPageNumber.selectAll();
	    	
	    	// nascondo la tastiera 
	    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
    		subPageDown = false;
    		subPageUp = false;
	      }
	    });
	    
	 // Tasto pagina indietro
	    buttonPageDown.setOnClickListener (new Button.OnClickListener()
	    {
	      public void onClick (View v)
	      {
	    	vaiPaginaIndietro();
	    	
	      }
	    });
	    
	 // Tasto Sub-Pagina indietro
	    buttonSubPageDown.setOnClickListener (new Button.OnClickListener()
	    {
	      public void onClick (View v)
	      {
	    	  // This flag only stops onPostExecute from replacing the current image when the
	    	  // sub-page is missing. Unlike stepping forward, there is no fallback.
	    	  subPageDown = true;
		    	// When this reaches 0, the download and title below use 0 before the clamp further
		    	// down restores it to 1. setWindowTitle shows "0" as 1.
		    	subNumPage--;
		    	
		    	if (subNumPage==1)
		       	{
		    		new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), "1");
		       	}
		       	else
		       	{
		       		new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), Integer.toString(subNumPage));
		       	}
		    	
		    	setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
		    	// seleziona tutto il contenuto della textbox
		    	editTextPageNumber.selectAll();
		    	
		    	// nascondo la tastiera 
		    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
	    		
	    		// controllo di non andare verso valori negativi di sub pagina
	    		if (subNumPage==0)
	    		{
	    			subNumPage = 1;
	    		}
	      }
	    });
		    
	// trasformo in listner la TextView so quando seleziona per inserire la pagina
    editTextPageNumber.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			editTextPageNumber.setText(editTextPageNumber.getText());
			// seleziona tutto il contenuto della textbox
			editTextPageNumber.selectAll();
			// Tapping the field to type a page ends sub-page browsing.
			subPageDown = false;
			subPageUp = false;
		}
	});
    
 // trasformo in listner la TextView per determinare se il tastierino è stato premuto
    editTextPageNumber.setOnKeyListener(new View.OnKeyListener() {
		
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Consuming ENTER on key down stops the field from acting on it. The page load is
			// started from onKeyUp when the key is released.
			if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
				return true;
			}
			return false;
		}
	});
    
 // The activity must capture the events and pass
    // them to the gesture detector
    detector = new SimpleGestureFilter(this, this);
    checkVoiceRecognition();
       
  }
  
  	/*******************************************************************
  	 * Creo la procedura che verrà attivata alla pressione
  	 * del pulsante con la freccia in avanti
  	 * e dallo swipe
  	 */
  	
  	private void vaiPaginaAvanti()
  	{
  		numPage++;
    	// A new page always starts at its first sub-page, so the download asks for "1".
    	subNumPage = 1;
    	imageUrl = "http://www.televideo.rai.it/televideo/pub/tt4web/Nazionale/page-" + numPage + ".png";
    	new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), "1");
    	
    	// imposto in TextView il titolo della finestra con il numero di pagina scelto e il tipo di televideo
    	setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
    	
    	editTextPageNumber.setText(Integer.toString(numPage));
    	editTextPageNumber.selectAll();
    	
    	// nascondo la tastiera 
    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
		subPageDown = false;
		subPageUp = false;
  	}
  	
  	/********************************************************************
  	 * Creo la procedura che verrà attivata alla pressione
  	 * del pulsante indietro con la freccia indietro
  	 * e dallo swipe
  	 */
  	
  	private void vaiPaginaIndietro()
  	{
  		// There is no lower bound here, so the page number keeps falling on each press.
  		numPage--;
    	subNumPage = 1;
    	imageUrl = "http://www.televideo.rai.it/televideo/pub/tt4web/Nazionale/page-" + numPage + ".png";
    	new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), "1");
    	
    	// imposto in TextView il titolo della finestra con il numero di pagina scelto e il tipo di televideo
    	setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
    	
    	editTextPageNumber.setText(Integer.toString(numPage));
    	editTextPageNumber.selectAll();
    	
    	// nascondo la tastiera 
    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
		subPageDown = false;
		subPageUp = false;
  	}
    	
  	/*******************************************************************
     * Quando l'activity è sospesa salva lo stato delle variabili e lo ripristina. 
     */ 
  
  @Override
    public void onSaveInstanceState(Bundle savedInstanceState) 
    {
      savedInstanceState.putString("nazionale", tipoTelevideo);
      savedInstanceState.putInt("100",numPage);
      savedInstanceState.putInt("1",subNumPage);
      
      super.onSaveInstanceState(savedInstanceState);
    }
    
	/*********************************************************************
	 * @see android.app.Activity#dispatchTouchEvent(android.view.MotionEvent)
	 * 
	 * La seguente funzione mi intercetta la gesture dell'utente
	 */
	
	public boolean dispatchTouchEvent(MotionEvent me){
	        // Call onTouchEvent of SimpleGestureFilter class
		detector.onTouchEvent(me); 
	       // The gesture filter sees every touch first, but the event still goes on to the views,
	       // so the buttons and long-press keep working.
	       return super.dispatchTouchEvent(me);
	   }
    
    // SimpleOnSwipeListener
    public void onSwipe(int direction) {
		switch (direction) {
		// Only left and right swipes are handled. Any other direction is ignored.
		case SimpleGestureFilter.SWIPE_LEFT:
						vaiPaginaAvanti();
						Toast.makeText(this, R.string.nextPage, Toast.LENGTH_SHORT).show();
						break;
		case SimpleGestureFilter.SWIPE_RIGHT:
						vaiPaginaIndietro();
						Toast.makeText(this, R.string.prevoiusPage, Toast.LENGTH_SHORT).show();
						break;                 
						}
		}
	
	// SimpleOnDoubleTapListener
	public void onDoubleTap() 
	{
		// A double tap starts voice commands, the same as the speech menu item.
		voiceRecognition();
	}
	
	/*******************************************************************
     * Procedura per aggiungere ai bookmarks la pagina del televideo 
	 * corrente.
     */
	
	private boolean addToBookmarks()
	{
		// inserisco nel database la pagina
		bol.insert(numPage+"_"+subNumPage+"_"+tipoTelevideo);
		Toast.makeText(context, "Pagina attuale inserita nei preferiti", Toast.LENGTH_LONG).show();
	    return true; // Ti dice che l'azione è stata completata
	}
 
	/********************************************************************
	 * Funzione che imposta il nome della Activity che appare in alto.
	 */
	
	private void setWindowTitle( String page, String subPage, String tipoTelevideo )
	{
		// "0" can arrive after stepping below the first sub-page and is shown as 1.
		if (subPage.equals("0"))
		{
			subPage="1";
		}
		
		// An empty sub-page gives the short title "Nazionale pag. 101". Otherwise the title is,
		// for example, "Nazionale pag. 101 - 2".
		if (subPage.equals("") || subPage == null)
		{
			mainActivity.setTitle(tipoTelevideo + " pag. " + page );
		}else
		{
			mainActivity.setTitle(tipoTelevideo + " pag. " + page + " - " + subPage );
		}
	}
	
	/*******************************************************************
	 * Vado su Events(eventi) i tasti hardware nella funzione onKeyUp
	 * e selezionare le azioni da eseguire
	 * in questo caso voglio fare il click con il tastierino
	 */
	
	// Quando viene premuti il tastiero del cellulare
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) 
	{
	    switch(keyCode)
	    {
	          // faccio il clic sul pulsante Vai 
	          case KeyEvent.KEYCODE_ENTER:	        	 
	        	// The same parse as the Go button. ENTER on key release loads the typed page at
	        	// sub-page 1.
	        	try {
	        		numPage = Integer.parseInt(editTextPageNumber.getText().toString());
	        	} catch (NumberFormatException nfe) { return true; }
	        	subNumPage = 1;
	        	imageUrl = "http://www.televideo.rai.it/televideo/pub/tt4web/Nazionale/page-" + numPage + ".png";
	    	    new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), "1");
	    	    
	    	    // imposto in TextView il titolo della finestra con il numero di pagina scelto e il tipo di televideo
	    	    setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
	    	    
	    	    // seleziona tutto il contenuto della textbox
		    	editTextPageNumber.selectAll();
		    	
		    	// nascondo la tastiera 
		    	InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    		inputMgr.hideSoftInputFromWindow(editTextPageNumber.getWindowToken(), 0);
	    		
	    		// Implicitly Handled
	    		return true;
	         
	          // Any other key clears the browsing flags so an old sub-page state does not affect a
	          // later load.
	          default:
	        	  // Rimetto i vari flag a false altrimenti alcuni eventi si possono sovrapporre
	        	  subPageDown = false;
	    		  subPageUp = false;  
	        	  return super.onKeyUp(keyCode, msg);
	    } 
	}
	
	
	/**********************************************************************
	 *  Testo la connessione internet
	 *  ritorna TRUE se esiste, FALSE altrimenti
	 */
		
	public boolean isOnline() 
	{
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // This is null when no network is active, which counts as offline.
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) 
	    {
	        return true;
	    }
	    return false;
	}
	
    /*************************************************************************
     * CLASSE CHE REALIZZA IL DOWNLOAD DELLA PAGINA SU UN THREAD SEPARATO
    *****************************************************************************/
    		
    private class DownloadFilesTask extends AsyncTask<String, String, String> 
    {
    
    	// Da eseguire nel backgroud e in questo caso il download della pagina del televideo
        protected String doInBackground(String... num) 
        {
            String tipo = num[0];
            String page = num[1];  		
            String subPage = num[2];
            
    	   // Controllo se c'è la connessione se è così continuo altrimenti stoppo perchè non riesco a scaricare nulla
    	   // e mi vado a cercare l'img nel sito RAI
           
    	   if (!isOnline())
           {
    		// Clearing the image makes onPostExecute show the no-connection text instead of the
    		// page loaded before.
    		image = null;
    		statoConnessioneInternet = false;
           }else
           {
        	statoConnessioneInternet = true;   
           
            // Sub-page 1 is the plain page file and has no ".1" suffix. Every other number n is
            // appended as ".n".
            if (subPage.equals("1"))
            {
            	subPage = "";
            }
            else
            {
            	subPage = "." + subPage;
            }
           
            // The URL path uses the region name as it stands, then the page and an optional
            // sub-page suffix. For example, tipo "Nazionale", page "101" and sub-page "3" give
            // ".../Nazionale/page-101.3.png", while sub-page "1" gives
            // ".../Nazionale/page-101.png".
            image = ImageOperations(context, "http://www.televideo.rai.it/televideo/pub/tt4web/" + tipo + "/page-" + page + subPage + ".png","image.jpg");
          
            // controllo se ho selezzionato il sub page mentre la pagina non è in onda
           if (image==null && subPageUp==true)
           {
        	   subPage = "";
        	   subNumPage = 1;
        	   image = ImageOperations(context, "http://www.televideo.rai.it/televideo/pub/tt4web/" + tipo + "/page-" + page + subPage + ".png","image.jpg");
           } 
           
           }
            
            // The result string is never inspected. The outcome is passed through the fields image
            // and statoConnessioneInternet, which AsyncTask makes visible to onPostExecute.
            return "OK";
        }
    
        // Prima di eseguire la pagina
        protected void onPreExecute() 
        {
            // Mostra la matellina nell'acction bar dell'activity
    		mainActivity.setProgressBarIndeterminateVisibility(true);
    		
    		// Inizialise la progress dialog 
    		waitDialog.show(); 
        }
    
        // Dopo aver eseguito la pagina
        protected void onPostExecute(String result) 
        {
        	
        	// The title is set here, after the download, because doInBackground may have reset
        	// subNumPage to 1.
        	setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
        	
        	// Togli la matellina nell'acction bar dell'activity
    		mainActivity.setProgressBarIndeterminateVisibility(false);
    		
    		// Chiudi la progress dialog
    		waitDialog.hide();
    			
    		// se l'immagine è stata scaricata
    		if (image!=null)
            {
    			// tolgo eventuali messaggi di avvenuto download
    			img.setText(null);
    			// imposto l'immagine scaricata come sfondo
        		img.setBackgroundDrawable(image);
            }else 
            	// se non esiste connessione internet
            	if (statoConnessioneInternet==false)
            	{
            		img.setBackgroundDrawable(null);
            		img.setText("Connessione Internet non presente.");
            	}else
            		// se la pagina selezionata non è in onda e sto sfogliando sotto pagine
            		if (subPageDown==true || subPageUp==true)
            		{
            			
            		}else
            			{
            			img.setBackgroundDrawable(null);
            			img.setText("La pagina non è in onda.");
            			}
        	// Both browsing flags are cleared after every download, so the next load counts as
        	// sub-page browsing only if a sub-page button sets the flag again.
        	subPageDown = false;
    		subPageUp = false;
        }
    }
    
    
    /*******************************************************************
     * Funzione che scarica  la pagina corretta dal sito RAI
     * sotto forma di drawable che andrà messa come sfondo
     */
    		
    private Drawable ImageOperations(Context ctx, String url, String saveFilename) 
    {
    	Drawable d = null;
    	
    	try {
    		// This assumes the URL content is a stream. A missing page (an HTTP error raises
    		// IOException) or data that cannot be decoded both leave d null, which the caller
    		// treats as not on air.
    		InputStream in = (InputStream)fetch(url);
    		d=Drawable.createFromStream(in, "src");
    		in.close();
    	} catch (MalformedURLException e) {
    	    e.printStackTrace();
    	} catch (IOException e) {
    	    e.printStackTrace();
    	}
    	
    	
    	return d;
    }
    
  public Object fetch(String address) throws MalformedURLException, IOException
    {
    URL url = new URL(address);
    return url.getContent();
    }
    	
  /*******************************************************************
   * Creo le procedure che verranno attivate alla 
   * pressione degli item del menu che si attiva con il tastierino
   */

  // Il metodo richiamando il menu creato dal file xml option_menu
  @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
      MenuInflater inflater = getMenuInflater();
      inflater.inflate (R.menu.option_menu, menu); 
      return true;
    } 
    
  // Procedure al clic degli item del menu 
  @Override
    public boolean onOptionsItemSelected (MenuItem item) 
    {
      boolean result = true;
      
      switch (item.getItemId())
      {
      case R.id.tipo_televideo : 
    	  // Apro l'activity di selezzione tipo di televideo
    	  	final Intent callRegionsActivity = new Intent();
	  		callRegionsActivity.setClass (this, Regions.class);
	  		startActivityForResult (callRegionsActivity, REGION_SELECT);
    	  break;
      case R.id.imposta_home : 
    	  setHome();
    	  break;
      case R.id.preferiti : 
    	  openBookmarks();
    	  break;
      case R.id.aggiorna : reload(); break;
      case R.id.speech : 
    	  voiceRecognition();
    	  break;
      case R.id.helpspeech : 
    	  openHelpSpeechActivity();
    	  break;
      case R.id.share : 
    	  onClickShare();
    	  break;
      // Unknown menu items go to the default handling.
      default :  result = super.onOptionsItemSelected (item);
      }
      
      return result;
    }

    /**************************************************************
     * Funzione che permette di condividere 
     * l'immagine del televideo attuale
     * con altre applicazioni
     */
    
    public void onClickShare()
    {
        // With no page image shown (offline or not on air) there is nothing to share.
        if (image == null)
        {
        	Toast.makeText(this, "Errore in fase di condivisione immagine", Toast.LENGTH_LONG).show();
        	return;
        }
        String path = Environment.getExternalStorageDirectory().toString();
        FileOutputStream fOut = null;
        // The file goes in the external storage root so the receiving app can open it through a
        // plain file Uri.
        File file = new File(path, "image.PNG"); // the File to save

        try {
	        	// The shared image is the drawable last downloaded, and the cast requires it to be
	        	// a BitmapDrawable.
	        	Bitmap bm = ((BitmapDrawable)image).getBitmap();
	        	
	        	    String dir = getFilesDir()+File.separator+File.separator+"images"; 
	        	    File filed =new File(dir);
	        	    if(!filed.exists())
	        	    {
	        	        filed.mkdirs();
	        	    }
	        		fOut = new FileOutputStream(file);
	        		
	        	    // PNG is lossless, so the quality value 100 has no effect.
	        	    bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
	        	    fOut.flush();
	        	    fOut.close();
	        	    
	        	  
        } 
        catch (IOException e) 
        {
        	Toast.makeText(this, "Errore in fase di condivisione immagine", Toast.LENGTH_LONG).show();
        }
        
        finally 
        {
	       
	        try 
	        {
			    if(fOut != null)
			    {
			        // This runs after the close in the try block as well. Closing a
			        // FileOutputStream a second time has no effect.
			        fOut.close();
			    }
			} 
	        catch (IOException ee) 
	        {
	        	Toast.makeText(this, "Errore!", Toast.LENGTH_LONG).show();
			}
        }
 	   
 	   // The share chooser opens after the stream is closed, so the file is complete when another
 	   // app reads it.
 	   Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
 	   Uri screenshotUri = Uri.fromFile(file);
 	            
 	   
 	   sharingIntent.setType("image/png");
 	   sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
 	   startActivity(Intent.createChooser(sharingIntent, getString(R.string.imageShareMessage)));
    }
    
    /***********************************************************
     * Funzione che imposta la pagina corrente come home page
     */
    
    private void setHome()
    {
    	// Salvo le preferenze
    	SharedPreferences settings = getSharedPreferences(PREFS_HOME, Context.MODE_PRIVATE);
		// Editing
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("tipoTelevideo", tipoTelevideo);
		editor.putInt("numPage", numPage);
		editor.putInt("subNumpage", subNumPage);
		//Commit editing.
		editor.commit();
		homeTipoTelevideo = tipoTelevideo;
		homeNumPage = numPage;
		homeSubNumPage = subNumPage;
		Toast.makeText(this, "Impostata la pag. attuale come HomePage", Toast.LENGTH_LONG).show();
    }
    
    /**************************************************************
     * Funzione che apre l'activity che contiene
     * i preferiti del televideo attuale
     */
    
    private void openBookmarks()
    {	
    	
    	// controllo che i segnalibri non siano vuoti
    	Cursor cur = bol.cursorSelectAll();
    	
    	// se vuoto faccio apparire un tip
    	if (cur.getCount()==0)
    	{
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Tip")
				.setMessage("La lista dei preferiti è vuota.\nPer aggiungere una pagina ai segnalibri premere a lungo sulla pagina da inserire!\nOppure con il comando vocale 'aggiungi a preferiti'") 
				.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
			AlertDialog alert = builder.create();
			alert.show();
    	}else
    	{
        	// Apro l'activity di selezzione dei preferiti
	    	final Intent callBookmarks = new Intent();
	  		callBookmarks.setClass (this, Preferiti.class);
	  		startActivityForResult (callBookmarks, BOOKMARK_SELECT);
    	}
    	cur.close();
    }
    
    /*******************************************************************
     * Funzione che apre l'activity con la guida 
     * sulle funzioni del riconoscimento vocale
     */
    
  private void openHelpSpeechActivity()
    {	
    	// apro l'activity della guida ai comandi vocali
	  	final Intent helpSpeech = new Intent();
	  	helpSpeech.setClass (this, HelpSpeechActivity.class);
	  	startActivity (helpSpeech);
    }

  /**********************************************************
    * Funzione reload 
    * richiama il download della pagina
    *
    */
   
      private void reload()
      {
    	  new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), Integer.toString(subNumPage));
	    	    
		  // imposto in TextView il titolo della finestra con il numero di pagina scelto e il tipo di televideo
		  setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
      }
  
    /********************************************************************
     * Quando l'utente sceglie una regione o un preferito dalle opzioni
     * salva il risultato della scelta 
     * che in questo caso è una stringa
     */
 
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
      // Region and bookmark results are used only on RESULT_OK. The speech result is checked
      // separately below and also needs non-null data.
      if (resultCode == RESULT_OK) 
      {  
        // REGIONI SELECT
    	  if (requestCode == REGION_SELECT) 
          {
            // Toast visualizza il messaggio di avvenuto cambio regione
    		String region = data.getStringExtra ("SelectedRegion");
    		Toast.makeText (this, region, Toast.LENGTH_SHORT).show();
    		
    		// Nazionale::Nazionale
 	        // Abruzzo::Abruzzo
 	        // Alto Adige::Altoadige
 	        // Basilicata::Basilicata
 	        // Calabria::Calabria
 	        // Campania::Campania
 	        // Emilia Romagna::Emilia
 	        // Friuli Venezia Giulia::Friuli
 	        // Lazio::Lazio
 	        // Liguria::Liguria
 	        // Lombardia::Lombardia
 	        // Marche::Marche
 	        // Molise::Molise
 	        // Piemonte::Piemonte
 	        // Puglia::Puglia
 	        // Sardegna::Sardegna
 	        // Sicilia::Sicilia
 	        // Toscana::Toscana
 	        // Trentino::Trentino
 	        // Umbria::Umbria
 	        // Valle d'Aosta::Aosta
 	        // Veneto::Veneto

 	        // devo cambiare il suo valore con quello del servizio della RAI
 	        if (region.equals("Alto Adige"))
			{
				region = "Altoadige";
				tipoTelevideo = region;
			}else
				if (region.equals("Emilia Romagna"))
				{
					region = "Emilia";
					tipoTelevideo = region;
				}else
					if (region.equals("Friuli Venezia Giulia"))
					{
						region = "Friuli";
						tipoTelevideo = region;
					}else
						if (region.equals("Valle d'Aosta"))
						{
							region = "Aosta";
							tipoTelevideo = region;
						}else
							tipoTelevideo = region;
    	    
    		// richiamo la funzione che mi va alla pagina iniziale della regione
    		goToRegion();
 	        
          }
          
          
          // BOOKMARK SELECT
          if (requestCode == BOOKMARK_SELECT) 
          {
            // Toast visualizza la lista dei preferiti sottoforma NUMERO_TELEVIDEO_TIPOTELEVIDEO
    		String bookmark = data.getStringExtra ("SelectedBookmark");
    		Toast.makeText (this, bookmark, Toast.LENGTH_SHORT).show();

    		// taglio la stringa per poter ritornare numPage e tipoTelevideo
    		String sTmp = bookmark.substring(0,bookmark.indexOf("_"));
    		numPage = Integer.parseInt(sTmp);
    		sTmp = bookmark.substring(bookmark.indexOf("_")+1);
    		String sSubTmp = sTmp.substring(0,sTmp.indexOf("_"));
    		subNumPage = Integer.parseInt(sSubTmp);
    		sTmp = sTmp.substring(sTmp.indexOf("_")+1);
    		tipoTelevideo = sTmp;
    		editTextPageNumber.setText(Integer.toString(numPage));
    		reload();
          }
      }
      
      // RISULTATO DEL RICONOSCIMENTO VOCALE
      if (requestCode == RESULT_SPEECH) 
      {
          if (resultCode == RESULT_OK && null != data) 
          {
        	  // Dichiaro un arrayList di stringe
              try{
                  // Only the first, best-ranked result is matched, after trimming. Any exception
                  // inside the chain is caught and ignored, so the command just does nothing with
                  // no message.
                  ArrayList<String> text =
                          data.getStringArrayListExtra(
                          RecognizerIntent.EXTRA_RESULTS);
                  
                  // Confronto il primo elemento della lista con i comandi vocali
                  if (text.get(0).trim().equals(getString(R.string.cmd_vocal_help).trim()))
              	  {
                	  openHelpSpeechActivity();  
                  }else
                	  if (text.get(0).trim().equals(getString(R.string.cmd_vocal_avanti).trim()))
                  	  {
                		  buttonSubPageUp.performClick();
                  	  }else
                  		  if (text.get(0).trim().equals(getString(R.string.cmd_vocal_indietro).trim()))
	               	  	  {
                			  buttonSubPageDown.performClick();
	               	  	  }else
	               	  		  if (text.get(0).trim().equals(getString(R.string.cmd_vocal_prossima).trim()))
	            	  	      {
	            		  		buttonPageUp.performClick();
	            	  	      }else
	            	  			  if (text.get(0).trim().equals(getString(R.string.cmd_vocal_precedente).trim()))
	         	  	  	  	      {
	         			  				buttonPageDown.performClick();
	         	  	  			}else
	         	  		  			if (text.get(0).trim().equals(getString(R.string.cmd_vocal_home).trim()))
	      	  	  	  	  			{
	      					  			buttonHome.performClick();
	      	  	  	  		}else
	      	  		  			if (text.get(0).trim().startsWith(getString(R.string.cmd_vocal_goto).trim()))
      	  		  					{
        		  						// The check passes only values below 999, so "101" is
        		  						// accepted and "999" is not. The page text is taken
        		  						// untrimmed from index 6, and buttonGo parses it.
        		  						if (is3DigitInteger(text.get(0).substring(6).trim()))
        		  						{
        		  							editTextPageNumber.setText(text.get(0).substring(6));
        		  							buttonGo.performClick();
        		  						}else
        		  							Toast.makeText(this, "Opps, pagina non riconosciuta!", Toast.LENGTH_SHORT).show();
      		  					}else
      		  						if (text.get(0).trim().equals(getString(R.string.cmd_vocal_aggiorna).trim()))
      				  	  			{
      					  				reload();
      				  	  			}else
      				  	  				if (text.get(0).trim().equals(getString(R.string.cmd_vocal_bookmarks).trim()))
	  					  	  			{
        											openBookmarks();
	  					  	  			}else
	  					  	  				if (text.get(0).trim().equals(getString(R.string.cmd_vocal_addbookmark).trim()))
		  							  	  	{
		  									  	addToBookmarks();
		  							  	  	}else
		  							  	  		if (text.get(0).trim().equals(getString(R.string.cmd_vocal_sethome).trim()))
	  							  	  			{
	  									  			setHome();
	  							  	  			}else
	  							  	  				if (text.get(0).trim().equals(getString(R.string.cmd_vocal_share).trim()))
	  							  	  				{
	  									  	  			onClickShare();
	  							  	  				}else
	  							  	  				if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_sport).trim()))
	  							  	  				{
	  							  	  					editTextPageNumber.setText("200");
	  									  	  			buttonGo.performClick();
	  							  	  				}else
	  							  	  				if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_soccer).trim()))
	  							  	  				{
	  							  	  					editTextPageNumber.setText("201");
	  									  	  			buttonGo.performClick();
	  							  	  				}else
	  										  	  	if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_other_sports).trim()))
	  							  	  				{
	  							  	  					editTextPageNumber.setText("260");
	  									  	  			buttonGo.performClick();
	  							  	  				}else
	  											if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_serie_a).trim()))
										  	  		{
										  	  			editTextPageNumber.setText("202");
								  	  					buttonGo.performClick();
										  	  		}else
	  											if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_serie_b).trim()))
	  												{
	  													editTextPageNumber.setText("209");
	  													buttonGo.performClick();
	  												}else
												if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_serie_a_rankings).trim()))
  											  	  	{
  											  	  		editTextPageNumber.setText("203");
  									  	  				buttonGo.performClick();
  											  	  	}else
												if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_serie_b_rankings).trim()))
  											  	  	{
  											  	  		editTextPageNumber.setText("210");
  									  	  				buttonGo.performClick();
  											  	  	}else
												if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_serie_c_rankings).trim()))
  											  	  	{
  											  	  		editTextPageNumber.setText("214");
  									  	  				buttonGo.performClick();
  											  	  	}else
												if (text.get(0).trim().toLowerCase().equals(getString(R.string.cmd_vocal_soccer_news).trim()))
  											  	  	{
  											  	  		editTextPageNumber.setText("229");
  									  	  				buttonGo.performClick();
  											  	  	}else
												if (text.get(0).trim().equals(getString(R.string.reg_nazionale).trim()))
												{
													tipoTelevideo = "Nazionale";
													goToRegion();
												}else 
													if (text.get(0).trim().equals(getString(R.string.reg_abruzzo).trim()))
													{
														tipoTelevideo = "Abruzzo";
														goToRegion();
													}else 
														if (text.get(0).trim().equals(getString(R.string.reg_altoadige).trim()))
														{
															tipoTelevideo = "Altoadige";
															goToRegion();
														}else 
															if (text.get(0).trim().equals(getString(R.string.reg_basilicata).trim()))
															{
																tipoTelevideo = "Basilicata";
																goToRegion();
															}else
																if (text.get(0).trim().equals(getString(R.string.reg_calabria).trim()))
																{
																	tipoTelevideo = "Calabria";
																	goToRegion();
																}else
																	if (text.get(0).trim().equals(getString(R.string.reg_campania).trim()))
																	{
																		tipoTelevideo = "Campania";
																		goToRegion();
																	}else
																		if (text.get(0).trim().equals(getString(R.string.reg_emiliaromagna).trim()))
																		{
																			tipoTelevideo = "Emilia";
																			goToRegion();
																		}else
																			if (text.get(0).trim().equals(getString(R.string.reg_friuli).trim()))
																			{
																				tipoTelevideo = "Friuli";
																				goToRegion();
																			}else
																				if (text.get(0).trim().equals(getString(R.string.reg_lazio).trim()))
																				{
																					tipoTelevideo = "Lazio";
																					goToRegion();
																				}else 
																				if (text.get(0).trim().equals(getString(R.string.reg_liguria).trim()))
																				{
																					tipoTelevideo = "Liguria";
																					goToRegion();
																				}else
																					if (text.get(0).trim().equals(getString(R.string.reg_lombardia).trim()))
																					{
																						tipoTelevideo = "Lombardia";
																						goToRegion();
																					}else
																						if (text.get(0).trim().equals(getString(R.string.reg_marche).trim()))
																						{
																							tipoTelevideo = "Marche";
																							goToRegion();
																						}else
																							if (text.get(0).trim().equals(getString(R.string.reg_molise).trim()))
																							{
																								tipoTelevideo = "Molise";
																								goToRegion();
																							}else
																								if (text.get(0).trim().equals(getString(R.string.reg_piemonte).trim()))
																								{
																									tipoTelevideo = "Piemonte";
																									goToRegion();
																								}else
																									if (text.get(0).trim().equals(getString(R.string.reg_puglia).trim()))
																									{
																										tipoTelevideo = "Puglia";
																										goToRegion();
																									}else
																										if (text.get(0).trim().equals(getString(R.string.reg_sardegna).trim()))
																										{
																											tipoTelevideo = "Sardegna";
																											goToRegion();
																										}else
																											if (text.get(0).trim().equals(getString(R.string.reg_sicilia).trim()))
																											{
																												tipoTelevideo = "Sicilia";
																												goToRegion();
																											}else
																												if (text.get(0).trim().equals(getString(R.string.reg_toscana).trim()))
																												{
																													tipoTelevideo = "Toscana";
																													goToRegion();
																												}else
																													if (text.get(0).trim().equals(getString(R.string.reg_trentino).trim()))
																													{
																														tipoTelevideo = "Trentino";
																														goToRegion();
																													}else
																														if (text.get(0).trim().equals(getString(R.string.reg_umbria).trim()))
																														{
																															tipoTelevideo = "Umbria";
																															goToRegion();
																														}else
																															if (text.get(0).trim().equals(getString(R.string.reg_valledaosta).trim()))
																															{
																																tipoTelevideo = "Aosta";
																																goToRegion();
																															}else
																																if (text.get(0).trim().equals(getString(R.string.reg_veneto).trim()))
																																{
																																	tipoTelevideo = "Veneto";
																																	goToRegion();
																																}else
          	  							  	  				// comando vocale non riconosciuto
																																	Toast.makeText(this, "Opps, comando vocale non riconosciuto! Pronuncia 'aiuto' per la lista dei comandi", Toast.LENGTH_LONG).show();
                  
              }catch (Exception e){} 
            }
      }
    }
    
    /************************************************+*
     * Funzione che trasforma la stringa vocale in un numero intero 
     * ritorna true se la stringa è un numero intero minore di 999 
     * altrimenti ritorna false
     */
    
    public boolean is3DigitInteger(String str)
    {
    	boolean is3DigiIntegerParsing = true;
    	try
    	{
    		int i = Integer.parseInt(str);
    		
    		// Any parsed value under 999 passes, including 0 and negative numbers. Text that is
    		// not a number makes parseInt throw, and the method returns false.
    		if (i<999)
    			is3DigiIntegerParsing = true;
    		else
    			is3DigiIntegerParsing = false;
    	}
    	catch (NumberFormatException nfe) { is3DigiIntegerParsing = false; }
    	
    	return is3DigiIntegerParsing;
    }
    
    /*********************************************
     * procedura che gestisce il cambio di orientamento dello schermo
     * ricreando il banner pubblicitario e ricaricando l'annuncio
     */
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged(newConfig);
        
        // The banner is replaced by a new AdView with the same id, so later findViewById calls
        // still find it.
        AdView admobView = (AdView)findViewById(R.id.adView);
        // get the container
        LinearLayout parent = (LinearLayout) admobView.getParent();
	    // remove the old AdView
	    parent.removeView(admobView);
		
		// I manually recreate the AdView
		admobView = new AdView(this);
		admobView.setAdSize(AdSize.SMART_BANNER);
		admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		admobView.setId(R.id.adView);
		
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("9DC79A3750CD78FDB0F4A492A68370E1")
			.addTestDevice("62C9A899EFF546CE833DCB481B61527D")
			.addTestDevice("8D7BE54C91D8B3B153D55ADD517AA27A")
			.build();
		
	    // add the new AdView
	    parent.addView(admobView);
	    admobView.loadAd(adRequest);
    }
    
    
    /*******************************************************************************
     * Run the voice recognition in android
     */
    
    // This method offers support for older phones that don't have voice recognizer:
    
    private void checkVoiceRecognition() 
    {
        // Check if voice recognition is present
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // An empty list means no app handles speech recognition. This only shows a message and
        // does not block anything.
        if (activities.size() == 0) 
        {
            Toast.makeText(this, "Voice recognizer not present",
                    Toast.LENGTH_SHORT).show();
        }
    }
    
    private void voiceRecognition()
    {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        
        // Imposto il linguaggio italiano
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "it");
        
     // Catch activity exception here
        try {
              // Without a recognizer installed this throws ActivityNotFoundException, which is
              // reported with a toast.
              startActivityForResult(intent, RESULT_SPEECH);
        } 
        catch (ActivityNotFoundException e) 
        {
              // Generate pop up message here for
              // user not having voice recognition installed

              Toast.makeText(getApplicationContext(), "Opps! Il tuo dispositivo non supporta il riconoscimento vocale", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void goToRegion()
    { 
    	// Changing region always goes to page 100, sub-page 1.
    	numPage = 100;
    	subNumPage = 1;
    	// Setto a 100
    	editTextPageNumber.setText(Integer.toString(numPage));
    	// scarico la pagina
    	new DownloadFilesTask().execute(tipoTelevideo, Integer.toString(numPage), "1");
    	
    	// Cambio il titolo della ActionBar
    	setWindowTitle( Integer.toString(numPage), Integer.toString(subNumPage), tipoTelevideo );
    }
}
