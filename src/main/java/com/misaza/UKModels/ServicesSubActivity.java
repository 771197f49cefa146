/*
 * Shows one service detail page, chosen by an int extra in the starting intent. The value selects
 * an asset text file plus header, photo and title drawables. Images are set before the text is
 * read, so a failed read still shows them.
 */
package com.misaza.UKModels;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ServicesSubActivity extends Activity {

	/**
	 * Callers must store their choice under this exact key, or getIntExtra falls back to
	 * EXTRA_CONTENT_NONE.
	 */
	public static final String EXTRA_KEY_CONTENT = "content key";
	public static final int EXTRA_CONTENT_NONE = -1;
	public static final int EXTRA_CONTENT_Portfolio = 1;
	public static final int EXTRA_CONTENT_ZCard = 2;
	public static final int EXTRA_CONTENT_Efolio = 3;
	public static final int EXTRA_CONTENT_ModelBootcamp = 4;
	

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_services_sub );

		// An intent without the extra yields -1 here, which skips the whole block and leaves the
		// layout's default content on screen.
		int contentvalue = getIntent().getIntExtra( EXTRA_KEY_CONTENT, EXTRA_CONTENT_NONE );
		if ( contentvalue != EXTRA_CONTENT_NONE )
		{
			String assetsFileName = null;
			// These -1 placeholders never reach setImageResource, because every case either
			// assigns real ids or returns.
			int headerdrawableid = -1;
			int titledrawableid = -1;
			int photoid = -1;
			switch ( contentvalue )
			{
				case EXTRA_CONTENT_Portfolio:
					assetsFileName = "content_service_portfolio.txt";
					headerdrawableid = R.drawable.header_portfolio;
					titledrawableid = R.drawable.title_portfolio;
					photoid = R.drawable.service_portfolio_image;
					break;
				case EXTRA_CONTENT_ZCard:
					assetsFileName = "content_service_zcard.txt";
					headerdrawableid = R.drawable.header_zcard;
					titledrawableid = R.drawable.title_zcard;
					photoid = R.drawable.service_zcard_image;
					break;
				case EXTRA_CONTENT_Efolio:
					assetsFileName = "content_service_efolio.txt";
					headerdrawableid = R.drawable.header_efolio;
					titledrawableid = R.drawable.title_efolio;
					photoid = R.drawable.service_efolio_image;
					break;
				case EXTRA_CONTENT_ModelBootcamp:
					assetsFileName = "content_service_model_bootcamp.txt";
					headerdrawableid = R.drawable.header_bootcamp;
					titledrawableid = R.drawable.title_bootcamp;
					photoid = R.drawable.service_bootcamp_image;
					break;
				// Any other value, for example 7, leaves the screen as laid out, with no images or
				// text set.
				default:
					// no data to show
					return;
			}

			ImageView imageviewHeader = findViewById( R.id.imageviewHeader );
			imageviewHeader.setImageResource( headerdrawableid );

			ImageView imageviewPhoto = findViewById( R.id.imageviewPhoto );
			imageviewPhoto.setImageResource( photoid );

			ImageView imageviewTitle = findViewById( R.id.imageviewTitle );
			imageviewTitle.setImageResource( titledrawableid );

			// The text is read line by line with "\n" re-added. On IOException only the stack
			// trace is logged, and the text view keeps its layout content.
			try
			{
				StringBuilder returnString = new StringBuilder();
				InputStream idata = getAssets().open( assetsFileName );
				BufferedReader in = new BufferedReader( new InputStreamReader(idata, "UTF-8") );
				String line = null;
				while ( (line = in.readLine()) != null )
				{
					returnString.append( line );
					returnString.append( "\n" );
				}
				in.close();
				
				TextView textviewContent = (TextView)findViewById( R.id.textviewContent );
				textviewContent.setText( returnString );
				textviewContent.setMovementMethod( new ScrollingMovementMethod() );
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}



	public void onBack( View view )
	{
		finish();
	}
	

}
